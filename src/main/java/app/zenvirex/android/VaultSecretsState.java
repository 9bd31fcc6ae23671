/*
 * Pairs a required string key with a required map and converts both through the nested serializer.
 * The map's serializer, h0_2 built around c1_2.a, is created once in childSerializersCache, and
 * childSerializers, deserialize and serialize all take it from there. Decoding sets one bit per
 * element it sees, and the constructor refuses any mask that lacks either bit. equals, hashCode
 * and toString use both fields.
 */
package app.zenvirex.android;

import hd.g_2;
import hd.i_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.a0_2;
import util.c1_2;
import util.h0_2;

import z5.g0_2;

@kotlinx.serialization.Serializable
public final class VaultSecretsState {
    /**
     * Static entry point that returns the shared serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Slot 0 is null because the key goes through encodeStringElement and decodeStringElement and
     * needs no stored serializer. Slot 1 holds the one map serializer that every call reuses.
     */
    public static final KSerializer[] childSerializersCache = new KSerializer[]{null, new h0_2(c1_2.a)};

    /**
     * Required key, written as a plain string element at index 0.
     */
    public final String secretsCacheKey;

    /**
     * Required raw Map, written at index 1 with childSerializersCache[1]. hashCode dereferences it
     * directly.
     */
    public final Map loginVaultSecretsBase64;

    // Serialization constructor: both fields are required
    public VaultSecretsState(int seenFields, String secretsCacheKey, Map loginVaultSecretsBase64) {
        // Both bits must be set. For example, input with only secretsCacheKey gives mask 1, and 1
        // & 3 = 1 ≠ 3, so control reaches the k0 call with the expected mask 3.
        if (3 != (seenFields & 3)) {
            ta.b_2.k0(seenFields, 3, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secretsCacheKey = secretsCacheKey;
        this.loginVaultSecretsBase64 = loginVaultSecretsBase64;
    }

    public static final class serializer implements a0_2 {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Neither element is marked optional, which is why serialize writes both without
            // checking shouldEncodeElementDefault.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.VaultSecretsState",
                    INSTANCE, 2);
            serialDescriptor.addElement("secretsCacheKey", false);
            serialDescriptor.addElement("loginVaultSecretsBase64", false);
            descriptor = serialDescriptor;
        }

        private serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g0_2.f;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 0 is filled with c1_2.a here because the cached array leaves it null. Slot 1 is
            // the same cached map serializer used by deserialize and serialize.
            return new KSerializer[]{c1_2.a, VaultSecretsState.childSerializersCache[1]};
        }

        @Override
        public VaultSecretsState deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Local reference to the static cache, so index 1 is read from the array built at
            // class load.
            KSerializer[] cachedChildSerializers = childSerializersCache;
            composite.decodeSequentially();
            String secretsCacheKey = null;
            Map loginVaultSecretsBase64 = null;
            int seenFields = 0;
            // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and
            // unknown indexes raise i_2.
            for (boolean decoding = true; decoding;) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case 0:
                        secretsCacheKey = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The previous map value is passed in, and the decoded map replaces it.
                        loginVaultSecretsBase64 = (Map) composite.decodeSerializableElement(serialDescriptor, 1, cachedChildSerializers[1], loginVaultSecretsBase64);
                        seenFields |= 2;
                        break;
                    case -1:
                        decoding = false;
                        break;
                    default:
                        throw new i_2(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // If either element never arrived, its bit is missing and the constructor rejects the
            // mask.
            return new VaultSecretsState(seenFields, secretsCacheKey, loginVaultSecretsBase64);
        }

        public void serialize(Encoder encoder, VaultSecretsState value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written on every call, key first and then map, in descriptor
            // order.
            output.encodeStringElement(serialDescriptor, 0, value.secretsCacheKey);
            output.encodeSerializableElement(serialDescriptor, 1, VaultSecretsState.childSerializersCache[1], value.loginVaultSecretsBase64);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VaultSecretsState) value);
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VaultSecretsState)) {
            return false;
        } else {
            VaultSecretsState state = (VaultSecretsState) other;
            // Compares the key first and checks the map only when the keys match, both through
            // d5.a_2.g.
            if (!d5.a_2.g(this.secretsCacheKey, state.secretsCacheKey)) {
                return false;
            } else {
                return d5.a_2.g(this.loginVaultSecretsBase64, state.loginVaultSecretsBase64);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Key hash × 31 plus map hash. For example, key hash 2 and map hash 5 give 67.
        return this.secretsCacheKey.hashCode() * 31 + this.loginVaultSecretsBase64.hashCode();
    }

    @Override
    public final String toString() {
        return "VaultSecretsState(secretsCacheKey=" + this.secretsCacheKey + ", loginVaultSecretsBase64=" + this.loginVaultSecretsBase64 + ")";
    }
}
