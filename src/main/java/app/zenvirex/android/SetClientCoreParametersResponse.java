/*
 * Carries a client id plus a user id, a session id, an authenticator id and a string named
 * sessionEncPrivKeyBase64 as an immutable value that kotlinx.serialization decodes and encodes.
 * Only clientId uses a non-null string serializer. The other four use nullable serializers, so
 * they may decode to null, yet every element must be present in the input. Decoding records one
 * bit per element, and the mask constructor rejects a record missing any of the five. Encoding
 * writes all five, nulls included. The only constructor takes that mask, so building an instance
 * by hand needs seen = 31.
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

@Serializable
public final class SetClientCoreParametersResponse {
    public static final Companion Companion = new Companion();
    /**
     * Non-null after decoding; hashCode calls clientId.hashCode() directly, with no null check.
     */
    public final String clientId;
    /**
     * This field and the three below may be null when the input carries an explicit null for them.
     */
    public final String userId;
    public final String sessionId;
    public final String authenticatorId;
    public final String sessionEncPrivKeyBase64;

    /**
     * Bit n of seen stands for element n in descriptor order, from clientId at 1 to
     * sessionEncPrivKeyBase64 at 16. For example, a record without authenticatorId gives 1|2|4|16
     * = 23, which fails the check against 31.
     */
    public SetClientCoreParametersResponse(
            int seen,
            String clientId,
            String userId,
            String sessionId,
            String authenticatorId,
            String sessionEncPrivKeyBase64) {
        // all five elements are required
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientId = clientId;
        this.userId = userId;
        this.sessionId = sessionId;
        this.authenticatorId = authenticatorId;
        this.sessionEncPrivKeyBase64 = sessionEncPrivKeyBase64;
    }

    @Override
    public final String toString() {
        return "SetClientCoreParametersResponse(clientId=" + this.clientId + ", userId=" + this.userId + ", sessionId=" + this.sessionId + ", authenticatorId=" + this.authenticatorId + ", sessionEncPrivKeyBase64=" + this.sessionEncPrivKeyBase64 + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetClientCoreParametersResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, ((SetClientCoreParametersResponse) object).clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((SetClientCoreParametersResponse) object).userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SetClientCoreParametersResponse) object).sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticatorId, ((SetClientCoreParametersResponse) object).authenticatorId)) {
            return false;
        }
        // Each field is compared with the null-safe Intrinsics.areEqual, so two nulls count as
        // equal.
        return Intrinsics.areEqual(this.sessionEncPrivKeyBase64, ((SetClientCoreParametersResponse) object).sessionEncPrivKeyBase64);
    }

    @Override
    public final int hashCode() {
        // Computes ((((c*31+u)*31+s)*31+a)*31+k), where each nullable field contributes 0 when
        // null, so instances that are equal under equals hash the same.
        int result = this.clientId.hashCode();
        result = ((((((31 * result) + (this.userId == null ? 0 : this.userId.hashCode())) * 31) + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31) + (this.authenticatorId == null ? 0 : this.authenticatorId.hashCode())) * 31;
        return result + (this.sessionEncPrivKeyBase64 == null ? 0 : this.sessionEncPrivKeyBase64.hashCode());
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All five are registered as non-optional even though four are nullable: the element
            // must be present, but its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.SetClientCoreParametersResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("clientId", false);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("sessionId", false);
            pluginGeneratedSerialDescriptor.addElement("authenticatorId", false);
            pluginGeneratedSerialDescriptor.addElement("sessionEncPrivKeyBase64", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor; getNullable wraps indexes 1 to 4 and leaves clientId
            // non-null.
            return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SetClientCoreParametersResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            // The null starting values matter only as the old values passed to the nullable decode
            // calls; an unseen element never reaches an instance because the constructor requires
            // all bits.
            int seen = 0;
            String clientId = null;
            String userId = null;
            String sessionId = null;
            String authenticatorId = null;
            String sessionEncPrivKeyBase64 = null;
            int reading = 1;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        clientId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        // The bit is set even after an explicit null, which counts the element as
                        // present for the constructor's check.
                        userId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userId);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        sessionId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sessionId);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        authenticatorId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, authenticatorId);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        sessionEncPrivKeyBase64 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, sessionEncPrivKeyBase64);
                        seen |= 16;
                        break;
                    }
                    // Indexes outside 0 to 4 abort decoding.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The presence check runs in the constructor after endStructure, so the whole
            // structure is consumed before an incomplete one is rejected.
            return new SetClientCoreParametersResponse(seen, clientId, userId, sessionId, authenticatorId, sessionEncPrivKeyBase64);
        }

        public void serialize(Encoder encoder, SetClientCoreParametersResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // clientId goes through encodeStringElement, which takes a non-null string. The rest
            // go through the nullable path, so null values are encoded as nulls rather than left
            // out, and that keeps them present for the decoder's required-element check.
            compositeEncoder.encodeStringElement(descriptor, 0, value.clientId);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.userId);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.sessionId);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.authenticatorId);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.sessionEncPrivKeyBase64);
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped signature; an argument of another type fails the cast.
            this.serialize(encoder, ((SetClientCoreParametersResponse)value));
        }
    }

}
