/*
 * Holds seven immutable account values (a locale, two flags, an organization list, a scan domain,
 * delete-account display types and confirmation ids) and converts them to and from any
 * kotlinx.serialization format. The nested serializer gives the fields fixed element indices,
 * preferredLocale 0 through openUserConfirmationIds 6, and writes them in that order. When
 * reading, it accepts the fields in any order and sets one bit per index, and the bitmask
 * constructor rejects the result unless all seven bits are set. Both list fields take their
 * serializers from the shared listSerializers array, and AccountStateOrganization supplies the
 * item serializer for organizations.
 */
package app.zenvirex.android;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountState {
    /**
     * Nullable: it is written and read through the nullable string path. It may hold null, but its
     * key must still be present in the input.
     */
    public final String customScanDomain;
    public final DeleteAccountDisplayTypes deleteAccountDisplayTypes;
    public final boolean hasAtLeastOneLoginsProfile;
    /**
     * hashCode calls hashCode on this list without a null check, so a null list would fail there.
     */
    public final List<AccountStateOrganization> organizations;
    public final List<String> openUserConfirmationIds;
    public final String preferredLocale;
    public final boolean tokenRefreshNeeded;
    public static final Companion Companion = new Companion();
    /**
     * Slots line up with element indices, so only slots 2 and 6 (the two list fields) are filled.
     * serialize, deserialize and childSerializers all read slots 2 and 6 by number, so if a list
     * field moves to a different index, its slot must move with it.
     */
    public static final KSerializer[] listSerializers = {null, null, new ArrayListSerializer(AccountStateOrganization.serializer.INSTANCE), null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public static final class Companion {
        public final KSerializer<AccountState> serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Single shared instance reached through INSTANCE or Companion.serializer(); it has no
     * per-call state.
     */
    public static final class serializer implements GeneratedSerializer<AccountState> {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            serializer serializer = new serializer();
            INSTANCE = serializer;
            // The order of the addElement calls sets each field's index (preferredLocale 0 …
            // openUserConfirmationIds 6). The false flag marks every element as not optional,
            // which is why even the nullable fields are required in the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.AccountState", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("preferredLocale", false);
            pluginGeneratedSerialDescriptor.addElement("hasAtLeastOneLoginsProfile", false);
            pluginGeneratedSerialDescriptor.addElement("organizations", false);
            pluginGeneratedSerialDescriptor.addElement("tokenRefreshNeeded", false);
            pluginGeneratedSerialDescriptor.addElement("customScanDomain", false);
            pluginGeneratedSerialDescriptor.addElement("deleteAccountDisplayTypes", false);
            pluginGeneratedSerialDescriptor.addElement("openUserConfirmationIds", false);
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
        public void serialize(Encoder encoder, AccountState accountState) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountState, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Elements are written strictly in index order 0 to 6. Indices 0 and 4 go through the
            // nullable path so that a null locale or domain can be written.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, accountState.preferredLocale);
            composite.encodeBooleanElement(descriptor, 1, accountState.hasAtLeastOneLoginsProfile);
            // Slot 2 gives the list-of-organizations serializer and slot 6 the list-of-strings
            // serializer. The same array is used when reading, so both directions stay in step.
            KSerializer[] serializers = AccountState.listSerializers;
            composite.encodeSerializableElement(descriptor, 2, serializers[2], accountState.organizations);
            composite.encodeBooleanElement(descriptor, 3, accountState.tokenRefreshNeeded);
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, accountState.customScanDomain);
            composite.encodeSerializableElement(descriptor, 5, DeleteAccountDisplayTypes.serializer.INSTANCE, accountState.deleteAccountDisplayTypes);
            composite.encodeSerializableElement(descriptor, 6, serializers[6], accountState.openUserConfirmationIds);
            composite.endStructure(descriptor);
        }

        @Override
        public AccountState deserialize(Decoder decoder) {
            int updated;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AccountState.listSerializers;
            composite.decodeSequentially();
            boolean tokenRefreshNeeded = false;
            String customScanDomain = null;
            String preferredLocale = null;
            List organizations = null;
            List openUserConfirmationIds = null;
            DeleteAccountDisplayTypes deleteAccountDisplayTypes = null;
            boolean hasAtLeastOneLoginsProfile = false;
            boolean decoding = true;
            // Each bit marks a field that was present in the input.
            int seen = 0;
            while (decoding) {
                // The decoder reports which element comes next and returns -1 once the structure
                // has no more elements. Fields may therefore arrive in any order, and a field that
                // never arrives simply leaves its bit clear.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is handed in as the previous value. If the key
                        // repeats, the later decode decides the result, and ORing the same bit
                        // again leaves seen unchanged.
                        preferredLocale = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, preferredLocale);
                        seen |= 1;
                        break;
                    case 1:
                        hasAtLeastOneLoginsProfile = composite.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The bit is computed before the list is decoded but stored only after the
                        // decode returns, so a failing decode leaves seen as it was.
                        updated = seen | 4;
                        organizations = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], organizations);
                        seen = updated;
                        break;
                    case 3:
                        boolean decoded = composite.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        tokenRefreshNeeded = decoded;
                        break;
                    case 4:
                        customScanDomain = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, customScanDomain);
                        seen |= 16;
                        break;
                    case 5:
                        deleteAccountDisplayTypes = (DeleteAccountDisplayTypes) composite.decodeSerializableElement(descriptor, 5, DeleteAccountDisplayTypes.serializer.INSTANCE, deleteAccountDisplayTypes);
                        seen |= 32;
                        break;
                    case 6:
                        updated = seen | 64;
                        openUserConfirmationIds = (List) composite.decodeSerializableElement(descriptor, 6, serializers[6], openUserConfirmationIds);
                        seen = updated;
                        break;
                    // Any index outside 0–6 stops decoding with UnknownFieldException instead of
                    // being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The raw bitmask is passed on, and the constructor decides whether every required
            // field was seen.
            return new AccountState(seen, preferredLocale, hasAtLeastOneLoginsProfile, organizations, tokenRefreshNeeded, customScanDomain, deleteAccountDisplayTypes, openUserConfirmationIds);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = AccountState.listSerializers;
            // Entries follow the element indices. Indices 0 and 4 are wrapped as nullable strings,
            // matching the nullable encode and decode calls, and the two list slots are reused
            // from listSerializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[2], BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DeleteAccountDisplayTypes.serializer.INSTANCE, serializers[6]};
        }
    }

    /**
     * Used by deserialize. Bits 1, 2, 4, 8, 16, 32 and 64 stand for fields 0 to 6, and 127 is all
     * seven. For example, input without customScanDomain leaves seen at 127 − 16 = 111. Since 111
     * & 127 = 111 ≠ 127, a missing-field exception naming that element is thrown. An explicit null
     * for customScanDomain still sets bit 16 and passes.
     */
    public AccountState(int seenFields, String preferredLocale, boolean hasAtLeastOneLoginsProfile, List organizations, boolean tokenRefreshNeeded, String customScanDomain, DeleteAccountDisplayTypes deleteAccountDisplayTypes, List openUserConfirmationIds) {
        // All seven fields are required.
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.preferredLocale = preferredLocale;
        this.hasAtLeastOneLoginsProfile = hasAtLeastOneLoginsProfile;
        this.organizations = organizations;
        this.tokenRefreshNeeded = tokenRefreshNeeded;
        this.customScanDomain = customScanDomain;
        this.deleteAccountDisplayTypes = deleteAccountDisplayTypes;
        this.openUserConfirmationIds = openUserConfirmationIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountState)) {
            return false;
        }
        AccountState accountState = (AccountState) obj;
        // Compares all seven fields, with null-aware equality for the reference fields and == for
        // the two booleans, so two instances decoded from identical input are equal.
        return Intrinsics.areEqual(this.preferredLocale, accountState.preferredLocale) && this.hasAtLeastOneLoginsProfile == accountState.hasAtLeastOneLoginsProfile && Intrinsics.areEqual(this.organizations, accountState.organizations) && this.tokenRefreshNeeded == accountState.tokenRefreshNeeded && Intrinsics.areEqual(this.customScanDomain, accountState.customScanDomain) && Intrinsics.areEqual(this.deleteAccountDisplayTypes, accountState.deleteAccountDisplayTypes) && Intrinsics.areEqual(this.openUserConfirmationIds, accountState.openUserConfirmationIds);
    }

    @Override
    public int hashCode() {
        String locale = this.preferredLocale;
        // Standard 31-multiplier chain over the same seven fields that equals uses, which keeps it
        // consistent with equals. A null locale or domain counts as 0, and true/false count as
        // 1/0.
        int hash = (((locale == null ? 0 : locale.hashCode()) * 31) + (this.hasAtLeastOneLoginsProfile ? 1 : 0)) * 31;
        int hash2 = (((hash + this.organizations.hashCode()) * 31) + (this.tokenRefreshNeeded ? 1 : 0)) * 31;
        String domain = this.customScanDomain;
        return ((((hash2 + (domain != null ? domain.hashCode() : 0)) * 31) + this.deleteAccountDisplayTypes.hashCode()) * 31) + this.openUserConfirmationIds.hashCode();
    }

    @Override
    public String toString() {
        return "AccountState(preferredLocale=" + this.preferredLocale + ", hasAtLeastOneLoginsProfile=" + this.hasAtLeastOneLoginsProfile + ", organizations=" + this.organizations + ", tokenRefreshNeeded=" + this.tokenRefreshNeeded + ", customScanDomain=" + this.customScanDomain + ", deleteAccountDisplayTypes=" + this.deleteAccountDisplayTypes + ", openUserConfirmationIds=" + this.openUserConfirmationIds + ")";
    }
}
