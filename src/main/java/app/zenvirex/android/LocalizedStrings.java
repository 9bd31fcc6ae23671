/*
 * Holds twelve fixed display strings as an immutable value and moves them through kotlinx
 * serialization. The nested serializer singleton builds one descriptor with twelve required string
 * elements when the class loads. deserialize reads elements in whatever order the format yields
 * them, records each index it sees as a bit, and hands the bits to the mask-taking constructor.
 * That constructor rejects the object unless all twelve bits are set. serialize writes all twelve
 * strings back in index order, and equals, hashCode and toString each cover all twelve fields in
 * declaration order.
 */
package app.zenvirex.android;

import intrinsics.ParcelChecks;

import serialization.Serializable;
import serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.GeneratedSerializer;
import util.StringSerializer;

import parcel.ParcelReader;

@Serializable
public final class LocalizedStrings {
    /**
     * Shared Companion instance; its serializer() hands callers the same serializer.INSTANCE
     * singleton that the class uses internally.
     */
    public static final Companion Companion = new Companion();
    /**
     * Each field is final and set once by one of the two constructors. The declaration order here
     * is also the element index order 0 to 11 used by the descriptor, childSerializers,
     * deserialize and serialize.
     */
    public final String unknownLogin;
    public final String unknownVault;
    public final String unknownOrganization;
    public final String unknownProfile;
    public final String defaultLoginLabel;
    public final String defaultCreditCardLabel;
    public final String defaultSecureNoteLabel;
    public final String privateVaultLabel;
    public final String personalVaultLabel;
    public final String unnamedTeamLabel;
    public final String inboxVaultLabel;
    public final String privateProfileLabel;

    /**
     * Constructor used by the deserializer: seenFields carries one bit per element index, with bit
     * i set when element i was decoded, so a string parameter is meaningful only when its bit is
     * set.
     */
    public LocalizedStrings(int seenFields, String unknownLogin, String unknownVault, String unknownOrganization, String unknownProfile, String defaultLoginLabel, String defaultCreditCardLabel, String defaultSecureNoteLabel, String privateVaultLabel, String personalVaultLabel, String unnamedTeamLabel, String inboxVaultLabel, String privateProfileLabel) {
        // all twelve fields are required
        if (4095 != (seenFields & 4095)) {
            // 4095 is 0xFFF, the low twelve bits, and masking first ignores any higher bits.
            // Example: if only privateProfileLabel (index 11, bit 0x800) was absent, seenFields is
            // 0x7FF = 2047, and 2047 & 4095 = 2047, which is not 4095. The helper then receives
            // the seen bits, the expected mask and the descriptor.
            plugin.PluginExceptions.throwMissingFieldException(seenFields, 4095, serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns; in Java, throw null raises a NullPointerException,
            // so construction cannot continue past a failed check.
            throw null;
        }
        // Reached only with all twelve bits set, which means deserialize assigned each local from
        // a decoded element before setting its bit.
        this.unknownLogin = unknownLogin;
        this.unknownVault = unknownVault;
        this.unknownOrganization = unknownOrganization;
        this.unknownProfile = unknownProfile;
        this.defaultLoginLabel = defaultLoginLabel;
        this.defaultCreditCardLabel = defaultCreditCardLabel;
        this.defaultSecureNoteLabel = defaultSecureNoteLabel;
        this.privateVaultLabel = privateVaultLabel;
        this.personalVaultLabel = personalVaultLabel;
        this.unnamedTeamLabel = unnamedTeamLabel;
        this.inboxVaultLabel = inboxVaultLabel;
        this.privateProfileLabel = privateProfileLabel;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with unknownLogin's hash times 31, then folds each following field
        // through addHash with multiplier 31 in declaration order. The last field's hash is added
        // without a further multiply. All twelve fields take part, as they do in equals, so equal
        // instances hash alike.
        int hashCode = this.unknownLogin.hashCode() * 31;
        int withVault = support.DataClassHelpers.addHash(this.unknownVault, hashCode, 31);
        int withOrganization = support.DataClassHelpers.addHash(this.unknownOrganization, withVault, 31);
        int withProfile = support.DataClassHelpers.addHash(this.unknownProfile, withOrganization, 31);
        int withLoginLabel = support.DataClassHelpers.addHash(this.defaultLoginLabel, withProfile, 31);
        int withCardLabel = support.DataClassHelpers.addHash(this.defaultCreditCardLabel, withLoginLabel, 31);
        int withNoteLabel = support.DataClassHelpers.addHash(this.defaultSecureNoteLabel, withCardLabel, 31);
        int withPrivateVault = support.DataClassHelpers.addHash(this.privateVaultLabel, withNoteLabel, 31);
        int withPersonalVault = support.DataClassHelpers.addHash(this.personalVaultLabel, withPrivateVault, 31);
        int withTeam = support.DataClassHelpers.addHash(this.unnamedTeamLabel, withPersonalVault, 31);
        int withInbox = support.DataClassHelpers.addHash(this.inboxVaultLabel, withTeam, 31);
        return this.privateProfileLabel.hashCode() + withInbox;
    }

    @Override
    public final String toString() {
        // Produces LocalizedStrings(unknownLogin=..., ..., privateProfileLabel=...) with fields in
        // declaration order. The final helper call receives the last value and the closing
        // parenthesis and returns the finished string.
        StringBuilder sb = new StringBuilder("LocalizedStrings(unknownLogin=");
        sb.append(this.unknownLogin);
        sb.append(", unknownVault=");
        sb.append(this.unknownVault);
        sb.append(", unknownOrganization=");
        sb.append(this.unknownOrganization);
        sb.append(", unknownProfile=");
        sb.append(this.unknownProfile);
        sb.append(", defaultLoginLabel=");
        sb.append(this.defaultLoginLabel);
        sb.append(", defaultCreditCardLabel=");
        sb.append(this.defaultCreditCardLabel);
        sb.append(", defaultSecureNoteLabel=");
        sb.append(this.defaultSecureNoteLabel);
        sb.append(", privateVaultLabel=");
        sb.append(this.privateVaultLabel);
        sb.append(", personalVaultLabel=");
        sb.append(this.personalVaultLabel);
        sb.append(", unnamedTeamLabel=");
        sb.append(this.unnamedTeamLabel);
        sb.append(", inboxVaultLabel=");
        sb.append(this.inboxVaultLabel);
        sb.append(", privateProfileLabel=");
        return support.DataClassHelpers.appendAndBuild(sb, this.privateProfileLabel, ")");
    }

    /**
     * Direct constructor for code that already holds all twelve strings. It skips the seen-fields
     * mask check, so the caller must supply every value.
     */
    public LocalizedStrings(String unknownLogin, String unknownVault, String unknownOrganization, String unknownProfile, String defaultLoginLabel, String defaultCreditCardLabel, String defaultSecureNoteLabel, String privateVaultLabel, String personalVaultLabel, String unnamedTeamLabel, String inboxVaultLabel, String privateProfileLabel) {
        this.unknownLogin = unknownLogin;
        this.unknownVault = unknownVault;
        this.unknownOrganization = unknownOrganization;
        this.unknownProfile = unknownProfile;
        this.defaultLoginLabel = defaultLoginLabel;
        this.defaultCreditCardLabel = defaultCreditCardLabel;
        this.defaultSecureNoteLabel = defaultSecureNoteLabel;
        this.privateVaultLabel = privateVaultLabel;
        this.personalVaultLabel = personalVaultLabel;
        this.unnamedTeamLabel = unnamedTeamLabel;
        this.inboxVaultLabel = inboxVaultLabel;
        this.privateProfileLabel = privateProfileLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. After the type check, fields are compared in declaration order with
        // ParcelChecks.areEqual, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedStrings)) {
            return false;
        }
        LocalizedStrings localizedStrings = (LocalizedStrings)obj;
        if (!ParcelChecks.areEqual(this.unknownLogin, localizedStrings.unknownLogin))
            return false;
        if (!ParcelChecks.areEqual(this.unknownVault, localizedStrings.unknownVault))
            return false;
        if (!ParcelChecks.areEqual(this.unknownOrganization, localizedStrings.unknownOrganization))
            return false;
        if (!ParcelChecks.areEqual(this.unknownProfile, localizedStrings.unknownProfile))
            return false;
        if (!ParcelChecks.areEqual(this.defaultLoginLabel, localizedStrings.defaultLoginLabel))
            return false;
        if (!ParcelChecks.areEqual(this.defaultCreditCardLabel, localizedStrings.defaultCreditCardLabel))
            return false;
        if (!ParcelChecks.areEqual(this.defaultSecureNoteLabel, localizedStrings.defaultSecureNoteLabel))
            return false;
        if (!ParcelChecks.areEqual(this.privateVaultLabel, localizedStrings.privateVaultLabel))
            return false;
        if (!ParcelChecks.areEqual(this.personalVaultLabel, localizedStrings.personalVaultLabel))
            return false;
        if (!ParcelChecks.areEqual(this.unnamedTeamLabel, localizedStrings.unnamedTeamLabel))
            return false;
        if (!ParcelChecks.areEqual(this.inboxVaultLabel, localizedStrings.inboxVaultLabel))
            return false;
        if (!ParcelChecks.areEqual(this.privateProfileLabel, localizedStrings.privateProfileLabel))
            return false;
        return true;
    }

    /**
     * Holder whose serializer() is the lookup point for callers that need the KSerializer for this
     * type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor, childSerializers array, decode switch and encode calls
     * all rely on the same index order. Adding or reordering a field means updating each of them,
     * together with the 4095 mask in the constructor.
     */
    public static final class serializer implements GeneratedSerializer {
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor takes the serial name, this serializer and an element count of 12.
            // The getDescriptor call right after reads the static field assigned on the line
            // before, so that assignment must come first.
            final serializer serializer = new serializer();
            INSTANCE = serializer;
            descriptor = ((PluginGeneratedSerialDescriptor)new PluginGeneratedSerialDescriptor("app.zenvirex.android.LocalizedStrings", (GeneratedSerializer)serializer, 12));
            final PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)serializer.getDescriptor();
            // Elements are registered in index order. The false flag marks each one as not
            // optional, matching the constructor's demand that all twelve bits be set.
            descriptor.addElement("unknownLogin", false);
            descriptor.addElement("unknownVault", false);
            descriptor.addElement("unknownOrganization", false);
            descriptor.addElement("unknownProfile", false);
            descriptor.addElement("defaultLoginLabel", false);
            descriptor.addElement("defaultCreditCardLabel", false);
            descriptor.addElement("defaultSecureNoteLabel", false);
            descriptor.addElement("privateVaultLabel", false);
            descriptor.addElement("personalVaultLabel", false);
            descriptor.addElement("unnamedTeamLabel", false);
            descriptor.addElement("inboxVaultLabel", false);
            descriptor.addElement("privateProfileLabel", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, with position i serving element i; all twelve
            // positions share the same singleton.
            final KSerializer[] serializers = new KSerializer[12];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            return serializers;
        }

        @Override
        public LocalizedStrings deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            final SerialDescriptor descriptor = this.getDescriptor();
            // Elements may arrive in any order, and each decoded index sets bit 1 << index in
            // seenFields. For example, index 4 sets 0x10 and index 10 sets 0x400.
            final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int readMore = 1;
            int seenFields = 0;
            String unknownLogin = null;
            String unknownVault = null;
            String unknownOrganization = null;
            String unknownProfile = null;
            String defaultLoginLabel = null;
            String defaultCreditCardLabel = null;
            String defaultSecureNoteLabel = null;
            String privateVaultLabel = null;
            String personalVaultLabel = null;
            String unnamedTeamLabel = null;
            String inboxVaultLabel = null;
            String privateProfileLabel = null;
            while (readMore != 0) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop. A repeated index overwrites the earlier value and leaves its bit
                // set.
                final int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        readMore = 0;
                        continue;
                    }
                    case 0: {
                        unknownLogin = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 0x1;
                        continue;
                    }
                    case 1: {
                        unknownVault = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 0x2;
                        continue;
                    }
                    case 2: {
                        unknownOrganization = composite.decodeStringElement(descriptor, 2);
                        seenFields |= 0x4;
                        continue;
                    }
                    case 3: {
                        unknownProfile = composite.decodeStringElement(descriptor, 3);
                        seenFields |= 0x8;
                        continue;
                    }
                    case 4: {
                        defaultLoginLabel = composite.decodeStringElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    }
                    case 5: {
                        defaultCreditCardLabel = composite.decodeStringElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    }
                    case 6: {
                        defaultSecureNoteLabel = composite.decodeStringElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    }
                    case 7: {
                        privateVaultLabel = composite.decodeStringElement(descriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    }
                    case 8: {
                        personalVaultLabel = composite.decodeStringElement(descriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    }
                    case 9: {
                        unnamedTeamLabel = composite.decodeStringElement(descriptor, 9);
                        seenFields |= 0x200;
                        continue;
                    }
                    case 10: {
                        inboxVaultLabel = composite.decodeStringElement(descriptor, 10);
                        seenFields |= 0x400;
                        continue;
                    }
                    case 11: {
                        privateProfileLabel = composite.decodeStringElement(descriptor, 11);
                        seenFields |= 0x800;
                        continue;
                    }
                    default: {
                        // An index outside 0..11 maps to no field, so decoding fails rather than
                        // dropping the element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction. Missing elements are detected afterwards by
            // the mask check inside the constructor, not in this loop.
            composite.endStructure(descriptor);
            return new LocalizedStrings(seenFields, unknownLogin, unknownVault, unknownOrganization, unknownProfile, defaultLoginLabel, defaultCreditCardLabel, defaultSecureNoteLabel, privateVaultLabel, personalVaultLabel, unnamedTeamLabel, inboxVaultLabel, privateProfileLabel);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.descriptor;
        }

        /**
         * Writes every element in index order 0 to 11. No element is optional, so there is no
         * default-skipping check.
         */
        public void serialize(final Encoder encoder, final LocalizedStrings localizedStrings) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", localizedStrings);
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, localizedStrings.unknownLogin);
            composite.encodeStringElement(descriptor, 1, localizedStrings.unknownVault);
            composite.encodeStringElement(descriptor, 2, localizedStrings.unknownOrganization);
            composite.encodeStringElement(descriptor, 3, localizedStrings.unknownProfile);
            composite.encodeStringElement(descriptor, 4, localizedStrings.defaultLoginLabel);
            composite.encodeStringElement(descriptor, 5, localizedStrings.defaultCreditCardLabel);
            composite.encodeStringElement(descriptor, 6, localizedStrings.defaultSecureNoteLabel);
            composite.encodeStringElement(descriptor, 7, localizedStrings.privateVaultLabel);
            composite.encodeStringElement(descriptor, 8, localizedStrings.personalVaultLabel);
            composite.encodeStringElement(descriptor, 9, localizedStrings.unnamedTeamLabel);
            composite.encodeStringElement(descriptor, 10, localizedStrings.inboxVaultLabel);
            composite.encodeStringElement(descriptor, 11, localizedStrings.privateProfileLabel);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LocalizedStrings) o);
        }

        /**
         * Private, so the static INSTANCE is the only serializer object.
         */
        private serializer() {}
    }
}
