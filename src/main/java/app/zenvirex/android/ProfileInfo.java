/*
 * Holds an email, organization id, organization name, an optional organization icon and an
 * already-joined flag as an immutable value with value equality, and converts it to and from any
 * kotlinx.serialization format. Companion.serializer returns the single serializer instance, whose
 * descriptor fixes the five elements at indexes 0 to 4. Decoding reads elements in whatever order
 * the decoder reports them and sets one bit per element in a mask. The mask-taking constructor
 * then rejects any record that lacks an element. Encoding writes all five elements in index order,
 * with the icon going through a nullable string serializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProfileInfo {
    /**
     * Static entry point that returns serializer.INSTANCE and holds no state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * hashCode calls email.hashCode() without a null check, so it needs a non-null email; the
     * decoder reads this element with decodeStringElement, which yields a non-null string.
     */
    public final String email;
    public final String organizationId;
    public final String organizationName;
    /**
     * The only field decoded through a nullable serializer, so it can be null after decoding even
     * though the element itself must be present in the input.
     */
    public final String organizationIcon;
    public final boolean alreadyJoined;

    /**
     * Bit n of seen stands for element n: email is 1, organizationId 2, organizationName 4,
     * organizationIcon 8 and alreadyJoined 16. A record missing only the icon gives seen =
     * 1|2|4|16 = 23, and 23 & 0x1f is not 31, so construction fails.
     */
    public ProfileInfo(
            int seen,
            String email,
            String organizationId,
            String organizationName,
            String organizationIcon,
            boolean alreadyJoined) {
        // all five elements are required
        if (31 != (seen & 0x1f)) {
            // Reports the elements whose bits are set in 31 but clear in seen, taking their names
            // from the descriptor; the throw null after it only lets the method end here under
            // Java's rules for final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationIcon = organizationIcon;
        this.alreadyJoined = alreadyJoined;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier; the icon adds 0 when
        // null and the flag adds 1 or 0, so objects that are equal under equals, which compares
        // the same five fields, get the same hash.
        int result = this.email.hashCode();
        result = (((((31 * result) + this.organizationId.hashCode()) * 31) + this.organizationName.hashCode()) * 31) +
                (this.organizationIcon == null ? 0 : this.organizationIcon.hashCode());
        return (result * 31) + (this.alreadyJoined ? 1 : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((ProfileInfo) object).email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationId, ((ProfileInfo) object).organizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationName, ((ProfileInfo) object).organizationName)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so a null icon matches only another null icon.
        if (!Intrinsics.areEqual(this.organizationIcon, ((ProfileInfo) object).organizationIcon)) {
            return false;
        }
        return this.alreadyJoined == ((ProfileInfo) object).alreadyJoined;
    }

    @Override
    public final String toString() {
        return "ProfileInfo(email=" + this.email + ", organizationId=" + this.organizationId + ", organizationName=" + this.organizationName + ", organizationIcon=" + this.organizationIcon + ", alreadyJoined=" + this.alreadyJoined + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * decode and encode call.
     */
    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 5 must match the addElement calls below, and false marks each element as
            // not optional, which is why the constructor demands all five bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.ProfileInfo", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("organizationId", false);
            pluginGeneratedSerialDescriptor.addElement("organizationName", false);
            pluginGeneratedSerialDescriptor.addElement("organizationIcon", false);
            pluginGeneratedSerialDescriptor.addElement("alreadyJoined", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; only index 3 is wrapped by
            // getNullable, so only the icon may carry an explicit null.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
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
        public ProfileInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            String organizationIcon = null;
            boolean alreadyJoined = false;
            String organizationName = null;
            String organizationId = null;
            String email = null;
            int seen = 0;
            // The loop ends only when decodeElementIndex returns -1, the end-of-structure marker;
            // an index outside 0 to 4 throws UnknownFieldException rather than being skipped.
            int reading = 1;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        email = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        organizationId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        organizationName = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        // The current value is passed as the old value, so if the element appears
                        // twice the later one wins; the bit is set even when the decoded icon is
                        // null.
                        organizationIcon = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, organizationIcon);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        alreadyJoined = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The missing-element check runs inside the constructor, after endStructure, so an
            // incomplete record is rejected only once the whole structure has been consumed.
            return new ProfileInfo(seen, email, organizationId, organizationName, organizationIcon, alreadyJoined);
        }

        public void serialize(Encoder encoder, ProfileInfo value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Every element is written unconditionally because none is optional; a null email or
            // organization name would reach encodeStringElement, which takes a non-null string.
            compositeEncoder.encodeStringElement(descriptor, 0, value.email);
            compositeEncoder.encodeStringElement(descriptor, 1, value.organizationId);
            compositeEncoder.encodeStringElement(descriptor, 2, value.organizationName);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.organizationIcon);
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.alreadyJoined);
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped SerializationStrategy signature; an argument that is not a
            // ProfileInfo fails the cast with ClassCastException.
            this.serialize(encoder, ((ProfileInfo)value));
        }
    }

}
