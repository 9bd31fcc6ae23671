/*
 * Holds one organization entry (id, name and a preliminary flag) and converts it to and from
 * kotlinx.serialization formats; AccountState uses this serializer for each item of its
 * organizations list. Writing emits id, name and isPreliminary as elements 0, 1 and 2. Reading
 * accepts them in any order, sets bits 1, 2 and 4, and hands the mask to the constructor, which
 * requires all three.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountStateOrganization {
    /**
     * Non-nullable: it is written and read with the plain string calls and is hashed without a
     * null check. The same holds for name.
     */
    public final String id;
    public final boolean isPreliminary;
    public final String name;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AccountStateOrganization> serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer<AccountStateOrganization> {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            serializer serializer = new serializer();
            INSTANCE = serializer;
            // Three elements whose indices follow the addElement order: id 0, name 1,
            // isPreliminary 2. None of them is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.AccountStateOrganization", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("isPreliminary", false);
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
        public void serialize(Encoder encoder, AccountStateOrganization accountStateOrganization) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountStateOrganization, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the three elements in index order with primitive string and boolean calls; no
            // nullable path is used.
            composite.encodeStringElement(descriptor, 0, accountStateOrganization.id);
            composite.encodeStringElement(descriptor, 1, accountStateOrganization.name);
            composite.encodeBooleanElement(descriptor, 2, accountStateOrganization.isPreliminary);
            composite.endStructure(descriptor);
        }

        @Override
        public AccountStateOrganization deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            String name = null;
            String id = null;
            boolean decoding = true;
            boolean isPreliminary = false;
            // Each bit marks a field that was present in the input.
            int seen = 0;
            while (decoding) {
                // The nested ifs act as a switch: -1 ends the loop, 0, 1 and 2 fill id, name and
                // isPreliminary, and any other index throws UnknownFieldException. A repeated key
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            isPreliminary = composite.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                        } else {
                            name = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            composite.endStructure(descriptor);
            // The bitmask goes to the constructor, which fails if any of the three fields never
            // appeared.
            return new AccountStateOrganization(seen, id, name, isPreliminary);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the element indices: two plain strings, then a boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }

    /**
     * Bits 1, 2 and 4 stand for id, name and isPreliminary. For example, input with no name gives
     * seen = 1 | 4 = 5, and 5 & 7 = 5 ≠ 7, so a missing-field exception is thrown before any field
     * is assigned.
     */
    public AccountStateOrganization(int seenFields, String id, String name, boolean isPreliminary) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.isPreliminary = isPreliminary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStateOrganization)) {
            return false;
        }
        AccountStateOrganization accountStateOrganization = (AccountStateOrganization) obj;
        // Equal only when id, name and isPreliminary all match.
        return Intrinsics.areEqual(this.id, accountStateOrganization.id) && Intrinsics.areEqual(this.name, accountStateOrganization.name) && this.isPreliminary == accountStateOrganization.isPreliminary;
    }

    @Override
    public int hashCode() {
        // Combines id, name and the flag (true = 1) with multiplier 31, over the same fields that
        // equals uses.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + (this.isPreliminary ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AccountStateOrganization(id=" + this.id + ", name=" + this.name + ", isPreliminary=" + this.isPreliminary + ")";
    }
}
