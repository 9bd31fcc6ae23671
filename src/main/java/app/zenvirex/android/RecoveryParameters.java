/*
 * Holds a salt as raw bytes together with three integer settings named iterations, memoryCost and
 * parallelism, and moves them through kotlinx.serialization with the salt passed through
 * ByteArrayAsBase64Serializer. The plain constructor takes the three integers first and the salt
 * last, while the mask-taking constructor used by the decoder takes the mask, then the salt, then
 * the integers. Callers must keep these two argument orders apart. Decoding marks one bit per
 * element and rejects a record missing any of the four; encoding writes all four in descriptor
 * order.
 */
package app.zenvirex.android;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.Arrays;

import app.zenvirex.core.ByteArrayAsBase64Serializer;

@Serializable
public final class RecoveryParameters {
    public static final Companion Companion = new Companion();
    /**
     * Stored exactly as passed, with no copy, so later changes to the caller's array show through
     * this field.
     */
    public final byte[] saltBase64;
    public final int iterations;
    public final int memoryCost;
    public final int parallelism;

    /**
     * Argument order differs from both the field order and the serial order: integers first, salt
     * last.
     */
    public RecoveryParameters(
            int iterations,
            int memoryCost,
            int parallelism,
            byte[] saltBase64) {
        this.saltBase64 = saltBase64;
        this.iterations = iterations;
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
    }

    /**
     * Bits are 1 salt, 2 iterations, 4 memoryCost and 8 parallelism; a record with no salt gives
     * seen = 14, and 14 & 0xf is not 15, so it fails.
     */
    public RecoveryParameters(
            int seen,
            byte[] saltBase64,
            int iterations,
            int memoryCost,
            int parallelism) {
        // all four elements are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.saltBase64 = saltBase64;
        this.iterations = iterations;
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
    }

    @Override
    public final int hashCode() {
        // Hashes the salt by content through Arrays.hashCode, which gives 0 for a null array, then
        // folds in the three integers with the 31 multiplier.
        int result = ((((31 * Arrays.hashCode(this.saltBase64)) + this.iterations) * 31) + this.memoryCost) * 31;
        return result + this.parallelism;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecoveryParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saltBase64, ((RecoveryParameters) object).saltBase64)) {
            return false;
        }
        if (this.iterations != ((RecoveryParameters) object).iterations) {
            return false;
        }
        if (this.memoryCost != ((RecoveryParameters) object).memoryCost) {
            return false;
        }
        return this.parallelism == ((RecoveryParameters) object).parallelism;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the salt as a bracketed list of signed byte values, not the
        // array's identity.
        return "RecoveryParameters(saltBase64=" + Arrays.toString(this.saltBase64) + ", iterations=" + this.iterations + ", memoryCost=" + this.memoryCost + ", parallelism=" + this.parallelism + ")";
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
            // Four required elements; this order fixes the indexes 0 to 3 used by deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.RecoveryParameters", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("saltBase64", false);
            pluginGeneratedSerialDescriptor.addElement("iterations", false);
            pluginGeneratedSerialDescriptor.addElement("memoryCost", false);
            pluginGeneratedSerialDescriptor.addElement("parallelism", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 uses ByteArrayAsBase64Serializer, the same serializer deserialize and
            // serialize pass for the salt; the three integers use IntSerializer.
            return new KSerializer[] {ByteArrayAsBase64Serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        public RecoveryParameters deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            int seen = 0;
            int iterations = 0;
            int memoryCost = 0;
            int parallelism = 0;
            // Starts null and is passed as the old value when the salt is decoded. The integer
            // locals start at 0, but those defaults never reach an instance because the
            // constructor requires every bit.
            byte[] saltBase64 = null;
            int reading = 1;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // The cast is needed because decodeSerializableElement returns an untyped
                        // value here.
                        saltBase64 = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArrayAsBase64Serializer.INSTANCE, saltBase64);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        iterations = compositeDecoder.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        memoryCost = compositeDecoder.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        parallelism = compositeDecoder.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Any index beyond 3 aborts decoding instead of being ignored.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Passes the mask first and the salt second, which matches the mask constructor and
            // not the plain one.
            return new RecoveryParameters(seen, saltBase64, iterations, memoryCost, parallelism);
        }

        public void serialize(Encoder encoder, RecoveryParameters value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Written in the same index order the descriptor declares, so a format that is
            // sensitive to position reads it back consistently.
            compositeEncoder.encodeSerializableElement(descriptor, 0, ByteArrayAsBase64Serializer.INSTANCE, value.saltBase64);
            compositeEncoder.encodeIntElement(descriptor, 1, value.iterations);
            compositeEncoder.encodeIntElement(descriptor, 2, value.memoryCost);
            compositeEncoder.encodeIntElement(descriptor, 3, value.parallelism);
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped signature; a wrong argument type fails the cast with
            // ClassCastException.
            this.serialize(encoder, ((RecoveryParameters)value));
        }
    }

}
