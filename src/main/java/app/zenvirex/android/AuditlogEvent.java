/*
 * Describes one audit-log event: an event type plus the vault id, login id and optional
 * custom-field, edit-time and revision identifiers it refers to. It converts these to and from
 * kotlinx.serialization formats. The type goes through AuditlogEventTypeSerializer, and the other
 * five values are written as plain or nullable strings in element order type, vaultId, loginId,
 * customFieldId, loginEditTime, loginRevisionId. Reading sets one bit per element, and the bitmask
 * constructor requires all six. The four-argument constructor builds an autofill event directly
 * without a bitmask check.
 */
package app.zenvirex.android;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.proto.model.AuditLogEventType;

import app.zenvirex.core.AuditlogEventTypeSerializer;

@Serializable
public final class AuditlogEvent {
    /**
     * Nullable, like loginEditTime and loginRevisionId. These three use the nullable string path
     * and count as 0 in hashCode when null.
     */
    public final String customFieldId;
    public final String loginEditTime;
    public final String loginId;
    public final String loginRevisionId;
    /**
     * Converted by AuditlogEventTypeSerializer rather than a built-in serializer. equals compares
     * it with ==, and hashCode calls it without a null check.
     */
    public final AuditLogEventType type;
    public final String vaultId;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AuditlogEvent> serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer<AuditlogEvent> {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            serializer serializer = new serializer();
            INSTANCE = serializer;
            // Six elements indexed in addElement order, from type 0 to loginRevisionId 5. All are
            // marked as not optional, so nullable ones must still appear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.AuditlogEvent", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("vaultId", false);
            pluginGeneratedSerialDescriptor.addElement("loginId", false);
            pluginGeneratedSerialDescriptor.addElement("customFieldId", false);
            pluginGeneratedSerialDescriptor.addElement("loginEditTime", false);
            pluginGeneratedSerialDescriptor.addElement("loginRevisionId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AuditlogEvent auditlogEvent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(auditlogEvent, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Element 0 is the event type; the same AuditlogEventTypeSerializer is used when
            // reading and in childSerializers.
            composite.encodeSerializableElement(descriptor, 0, AuditlogEventTypeSerializer.INSTANCE, auditlogEvent.type);
            composite.encodeStringElement(descriptor, 1, auditlogEvent.vaultId);
            composite.encodeStringElement(descriptor, 2, auditlogEvent.loginId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 3–5 share one nullable string serializer, so a null id, time or revision is
            // written as an explicit null instead of being left out.
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, auditlogEvent.customFieldId);
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, auditlogEvent.loginEditTime);
            composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, auditlogEvent.loginRevisionId);
            composite.endStructure(descriptor);
        }

        @Override
        public AuditlogEvent deserialize(Decoder decoder) {
            int updated;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            AuditLogEventType auditLogEventType = null;
            String vaultId = null;
            String loginId = null;
            String customFieldId = null;
            String loginEditTime = null;
            String loginRevisionId = null;
            boolean decoding = true;
            // Each bit marks a field that was present in the input.
            int seen = 0;
            while (decoding) {
                // The decoder returns the next element index, or -1 when the structure ends, so
                // elements may arrive in any order.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The bit is computed before the type is decoded and stored only after the
                        // decode succeeds. The loginEditTime case (bit 16) does the same.
                        updated = seen | 1;
                        auditLogEventType = (AuditLogEventType) composite.decodeSerializableElement(descriptor, 0, AuditlogEventTypeSerializer.INSTANCE, auditLogEventType);
                        seen = updated;
                        break;
                    case 1:
                        // Plain string decode: vaultId and loginId cannot be read as null, unlike
                        // elements 3–5.
                        vaultId = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        loginId = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        customFieldId = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, customFieldId);
                        seen |= 8;
                        break;
                    case 4:
                        updated = seen | 16;
                        loginEditTime = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, loginEditTime);
                        seen = updated;
                        break;
                    case 5:
                        loginRevisionId = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, loginRevisionId);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0–5 aborts decoding with UnknownFieldException rather
                        // than ignoring the element.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The collected bitmask is checked by the constructor below, not here.
            return new AuditlogEvent(seen, auditLogEventType, vaultId, loginId, customFieldId, loginEditTime, loginRevisionId);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow the element indices: the type serializer, two plain strings, then
            // three nullable-wrapped strings that match the nullable calls in serialize and
            // deserialize.
            return new KSerializer[]{AuditlogEventTypeSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    /**
     * Used by deserialize. Bits 1, 2, 4, 8, 16 and 32 stand for fields 0 to 5, and 63 is all six.
     * For example, input that omits loginRevisionId gives seen = 31, and 31 & 63 = 31 ≠ 63, so a
     * missing-field exception is thrown. An explicit null for loginRevisionId sets bit 32, and the
     * event is accepted.
     */
    public AuditlogEvent(int seenFields, AuditLogEventType auditLogEventType, String vaultId, String loginId, String customFieldId, String loginEditTime, String loginRevisionId) {
        // All six fields are required.
        if (63 != (seenFields & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = auditLogEventType;
        this.vaultId = vaultId;
        this.loginId = loginId;
        this.customFieldId = customFieldId;
        this.loginEditTime = loginEditTime;
        this.loginRevisionId = loginRevisionId;
    }

    /**
     * In-code construction of an autofill event. The type is fixed, customFieldId is always null,
     * and only vaultId and loginId are checked for null; loginEditTime and loginRevisionId may be
     * null.
     */
    public AuditlogEvent(String vaultId, String loginId, String loginEditTime, String loginRevisionId) {
        AuditLogEventType autofill = AuditLogEventType.AUDITLOG_EVENT_TYPE_LOGIN_R_AUTOFILL;
        // Fails at once with a named parameter if vaultId or loginId is null. This keeps the later
        // hashCode, which calls hashCode on both without a null check, from failing.
        Intrinsics.checkNotNullParameter(vaultId, "vaultId");
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        this.type = autofill;
        this.vaultId = vaultId;
        this.loginId = loginId;
        this.customFieldId = null;
        this.loginEditTime = loginEditTime;
        this.loginRevisionId = loginRevisionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuditlogEvent)) {
            return false;
        }
        AuditlogEvent auditlogEvent = (AuditlogEvent) obj;
        // The type is compared by reference with ==. The five string fields use null-aware
        // equality, so two nulls count as equal.
        return this.type == auditlogEvent.type && Intrinsics.areEqual(this.vaultId, auditlogEvent.vaultId) && Intrinsics.areEqual(this.loginId, auditlogEvent.loginId) && Intrinsics.areEqual(this.customFieldId, auditlogEvent.customFieldId) && Intrinsics.areEqual(this.loginEditTime, auditlogEvent.loginEditTime) && Intrinsics.areEqual(this.loginRevisionId, auditlogEvent.loginRevisionId);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same six fields that equals uses. Each nullable string
        // adds 0 when null, so events that differ only in which optional field is null can still
        // collide.
        int hash = ((this.type.hashCode() * 31) + this.vaultId.hashCode()) * 31;
        int hash2 = (hash + this.loginId.hashCode()) * 31;
        String fieldId = this.customFieldId;
        int hash3 = (hash2 + (fieldId == null ? 0 : fieldId.hashCode())) * 31;
        String editTime = this.loginEditTime;
        int hash4 = (hash3 + (editTime == null ? 0 : editTime.hashCode())) * 31;
        String revisionId = this.loginRevisionId;
        return hash4 + (revisionId != null ? revisionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuditlogEvent(type=" + this.type + ", vaultId=" + this.vaultId + ", loginId=" + this.loginId + ", customFieldId=" + this.customFieldId + ", loginEditTime=" + this.loginEditTime + ", loginRevisionId=" + this.loginRevisionId + ")";
    }
}
