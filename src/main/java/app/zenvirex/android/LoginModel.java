/*
 * Represents one stored login as an immutable value and converts it with kotlinx serialization. It
 * carries identifiers, websites and Android apps, EncryptedLoginPassword credentials, search
 * terms, display data and a UI type. The nested serializer's descriptor marks four of its fifteen
 * elements optional. deserialize gathers elements into locals and a bit mask; the mask constructor
 * then rejects input lacking a required element and fills absent optional ones with defaults.
 * serialize omits optional elements equal to those same defaults unless the encoder asks for
 * defaults, so both sets of defaults must stay identical. matchesAnyApp tests website text against
 * a caller's list of strings.
 */
package app.zenvirex.android;

import collections.EmptyList;

import intrinsics.ParcelChecks;

import serialization.Serializable;
import serialization.UnknownFieldException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.ArrayListSerializer;
import util.GeneratedSerializer;
import util.StringSerializer;

import app.zenvirex.android.LoginUiType;
import app.zenvirex.core.LoginUiTypeSerializer;

import builtins.BuiltinSerializers;

import text.StringUtils;

import parcel.ParcelReader;

@Serializable
public final class LoginModel {
    public static final Companion Companion = new Companion();
    /**
     * List serializers shared by childSerializers, deserialize and serialize. Only indices 3
     * (websites), 4 (androidApps) and 10 (searchableTerms) are filled; the other slots stay null
     * and none of those three readers touches them.
     */
    public static final KSerializer[] fieldSerializers;
    public final String loginId;
    public final String vaultId;
    public final String organizationId;
    /**
     * websites is a required list decoded as strings. androidApps holds LoginModelAndroidApp
     * values and falls back to an empty list when absent.
     */
    public final List websites;
    public final List androidApps;
    public final String title;
    public final String username;
    public final String icon;
    public final EncryptedLoginPassword password;
    public final EncryptedLoginPassword totp;
    /**
     * When absent from decoded input, searchableTerms becomes an empty list, displayInfo a fresh
     * LoginModelDisplayInfo and uiType LOGIN.
     */
    public final List searchableTerms;
    public final LoginModelDisplayInfo displayInfo;
    public final LoginUiType uiType;
    public final String editTime;
    public final String currentRevisionId;

    static {
        final KSerializer[] serializers = new KSerializer[15];
        serializers[3] = ((KSerializer)new ArrayListSerializer(StringSerializer.INSTANCE));
        serializers[4] = ((KSerializer)new ArrayListSerializer(LoginModelAndroidApp.serializer.INSTANCE));
        serializers[10] = ((KSerializer)new ArrayListSerializer(StringSerializer.INSTANCE));
        fieldSerializers = serializers;
    }

    /**
     * Constructor used by deserialize: bit i of seenFields is set when element i was decoded. The
     * bits drive both the validation below and the choice of defaults.
     */
    public LoginModel(final int seenFields, final String loginId, final String vaultId, final String organizationId, final List websites, final List androidApps, final String title, final String username, final String icon, final EncryptedLoginPassword password, final EncryptedLoginPassword totp, final List searchableTerms, final LoginModelDisplayInfo displayInfo, final LoginUiType uiType, final String editTime, final String currentRevisionId) {
        // androidApps, searchableTerms, displayInfo and uiType are optional, all other fields required
        if (25583 != (seenFields & 0x63EF)) {
            // 0x63EF (25583) sets bits 0-3, 5-9, 13 and 14. Example: input lacking only editTime
            // (bit 0x2000) gives 0x5FFF, and 0x5FFF & 0x63EF = 0x43EF, which is not 0x63EF, so the
            // exception is raised. Input holding just the eleven required elements gives exactly
            // 0x63EF and passes.
            plugin.PluginExceptions.throwMissingFieldException(seenFields, 25583, (SerialDescriptor)serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns; throw null then raises a NullPointerException, so
            // construction does not continue past a failed check.
            throw null;
        }
        // organizationId, icon, totp and currentRevisionId count as required in the mask yet may
        // hold null. They are decoded with nullable serializers, so the element must be decoded
        // but its value may be null.
        this.loginId = loginId;
        this.vaultId = vaultId;
        this.organizationId = organizationId;
        this.websites = websites;
        // The default is chosen by the bit, not by a null test: an absent element takes the
        // default, and a decoded one keeps its decoded value. These defaults must equal the ones
        // serialize compares against, since an omitted element has to come back as the same value.
        if ((seenFields & 0x10) == 0x0) {
            this.androidApps = (List)EmptyList.INSTANCE;
        }
        else {
            this.androidApps = androidApps;
        }
        this.title = title;
        this.username = username;
        this.icon = icon;
        this.password = password;
        this.totp = totp;
        if ((seenFields & 0x400) == 0x0) {
            this.searchableTerms = (List)EmptyList.INSTANCE;
        }
        else {
            this.searchableTerms = searchableTerms;
        }
        LoginModelDisplayInfo displayInfoValue;
        if ((seenFields & 0x800) == 0x0) {
            // Each instance lacking the element gets its own new default object. serialize builds
            // a fresh default for its comparison in the same way.
            displayInfoValue = new LoginModelDisplayInfo();
        }
        else {
            displayInfoValue = displayInfo;
        }
        this.displayInfo = displayInfoValue;
        LoginUiType uiTypeValue;
        if ((seenFields & 0x1000) == 0x0) {
            uiTypeValue = LoginUiType.LOGIN;
        }
        else {
            uiTypeValue = uiType;
        }
        this.uiType = uiTypeValue;
        this.editTime = editTime;
        this.currentRevisionId = currentRevisionId;
    }

    /**
     * Returns true when an entry of the given list contains one of the websites (ignoring case);
     * a blank website ends the search with false.
     */
    public final boolean matchesAnyApp(final List list) {
        // An empty websites list returns false at once. websites is always a List, so the
        // instanceof test passes and only the emptiness check decides.
        final List websites = this.websites;
        boolean matched;
        if (!(websites instanceof Collection) || !websites.isEmpty()) {
            final Iterator iterator = websites.iterator();
            do {
                matched = true;
                if (iterator.hasNext()) {
                    final String website = (String)iterator.next();
                    // Each website is passed through StringUtils.cutAt with '/' and then trimmed,
                    // so surrounding whitespace does not affect the match.
                    final CharSequence cut = StringUtils.cutAt(website, '/');
                    final String normalized = StringUtils.trim(cut).toString();
                    // A blank website ends the whole search with false, even when later websites
                    // would match. Any earlier website that matched has already returned true.
                    if (StringUtils.isBlank(normalized))
                        return false;
                    // With an empty list no website can match, so matched becomes false and the
                    // outer loop moves on. The next website is still checked for blankness.
                    if (!list.isEmpty()) {
                        final Iterator appIterator = list.iterator();
                        // Scans the list until an entry contains the normalized website, ignoring
                        // case; the entry must contain the website, not the reverse. Example: a
                        // website that normalizes to "shop" matches an entry "my.SHOP.app".
                        do {
                            if (!appIterator.hasNext()) {
                                matched = false;
                                break;
                            }
                        } while (!StringUtils.contains((CharSequence)appIterator.next(), normalized, true));
                    }
                    else {
                        matched = false;
                    }
                    // continue jumps to the while (true) test, and the next pass resets matched to
                    // true. A match returns true at once.
                    if (!matched)
                        continue;
                    return true;
                }
                // Every website was tried without a match.
                return false;
            } while (true);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines all fifteen fields in declaration order with multiplier 31. The nullable
        // organizationId, icon, totp and currentRevisionId contribute 0 when null, and the lists
        // contribute their content hash through List.hashCode. It covers the same fields as
        // equals, so equal models hash alike.
        final int hashCode = this.loginId.hashCode();
        final int withVault = support.DataClassHelpers.addHash(this.vaultId, hashCode * 31, 31);
        final String organizationId = this.organizationId;
        int organizationHash;
        if (organizationId == null) {
            organizationHash = 0;
        }
        else {
            organizationHash = organizationId.hashCode();
        }
        final int withWebsites = (withVault + organizationHash) * 31 + this.websites.hashCode();
        final int withApps = (withWebsites * 31 + this.androidApps.hashCode()) * 31;
        final int withTitle = support.DataClassHelpers.addHash(this.title, withApps, 31);
        final int withUsername = support.DataClassHelpers.addHash(this.username, withTitle, 31);
        final String icon = this.icon;
        int iconHash;
        if (icon == null) {
            iconHash = 0;
        }
        else {
            iconHash = icon.hashCode();
        }
        final int withPassword = (this.password.hashCode() + (withUsername + iconHash) * 31) * 31;
        final EncryptedLoginPassword totp = this.totp;
        int totpHash;
        if (totp == null) {
            totpHash = 0;
        }
        else {
            totpHash = totp.hashCode();
        }
        final int withTerms = (withPassword + totpHash) * 31 + this.searchableTerms.hashCode();
        // displayInfo and uiType are folded in here, before editTime and currentRevisionId, which
        // keeps declaration order.
        final int withUiType = (this.uiType.hashCode() + (this.displayInfo.hashCode() + withTerms * 31) * 31) * 31;
        final String currentRevisionId = this.currentRevisionId;
        int revisionHash;
        if (currentRevisionId == null) {
            revisionHash = 0;
        }
        else {
            revisionHash = currentRevisionId.hashCode();
        }
        return support.DataClassHelpers.addHash(this.editTime, withUiType, 31) + revisionHash;
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields in declaration order; password and totp appear through their
        // own toString.
        final StringBuilder sb = new StringBuilder("LoginModel(loginId=");
        sb.append(this.loginId);
        sb.append(", vaultId=");
        sb.append(this.vaultId);
        sb.append(", organizationId=");
        sb.append(this.organizationId);
        sb.append(", websites=");
        sb.append(this.websites);
        sb.append(", androidApps=");
        sb.append(this.androidApps);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", totp=");
        sb.append(this.totp);
        sb.append(", searchableTerms=");
        sb.append(this.searchableTerms);
        sb.append(", displayInfo=");
        sb.append(this.displayInfo);
        sb.append(", uiType=");
        sb.append(this.uiType);
        sb.append(", editTime=");
        sb.append(this.editTime);
        sb.append(", currentRevisionId=");
        return support.DataClassHelpers.appendAndBuild(sb, this.currentRevisionId, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginModel)) {
            return false;
        }
        final LoginModel loginModel = (LoginModel)o;
        if (!ParcelChecks.areEqual(this.loginId, loginModel.loginId)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.vaultId, loginModel.vaultId)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.organizationId, loginModel.organizationId)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.websites, loginModel.websites)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.androidApps, loginModel.androidApps)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.title, loginModel.title)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.username, loginModel.username)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.icon, loginModel.icon)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.password, loginModel.password)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.totp, loginModel.totp)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.searchableTerms, loginModel.searchableTerms)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.displayInfo, loginModel.displayInfo)) {
            return false;
        }
        // uiType is compared by reference, while every other field goes through
        // ParcelChecks.areEqual.
        if (this.uiType != loginModel.uiType) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.editTime, loginModel.editTime)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.currentRevisionId, loginModel.currentRevisionId)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor order, childSerializers array, decode switch, encode
     * sequence, the 0x63EF mask and the default handling must all change together when a field is
     * added or moved.
     */
    public static final class serializer implements GeneratedSerializer {
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final serializer serializer = new serializer();
            INSTANCE = serializer;
            descriptor = ((PluginGeneratedSerialDescriptor)new PluginGeneratedSerialDescriptor("app.zenvirex.android.LoginModel", (GeneratedSerializer)serializer, 15));
            final PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)serializer.getDescriptor();
            descriptor.addElement("loginId", false);
            descriptor.addElement("vaultId", false);
            descriptor.addElement("organizationId", false);
            descriptor.addElement("websites", false);
            // The true flag marks androidApps as optional. Indices 4, 10, 11 and 12 are the only
            // optional elements, and they are exactly the bits left out of the constructor's mask.
            descriptor.addElement("androidApps", true);
            descriptor.addElement("title", false);
            descriptor.addElement("username", false);
            descriptor.addElement("icon", false);
            descriptor.addElement("password", false);
            descriptor.addElement("totp", false);
            descriptor.addElement("searchableTerms", true);
            descriptor.addElement("displayInfo", true);
            descriptor.addElement("uiType", true);
            descriptor.addElement("editTime", false);
            descriptor.addElement("currentRevisionId", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            final KSerializer[] fieldSerializers = LoginModel.fieldSerializers;
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Position i must serve element i. Nullable wrappers at 2, 7, 9 and 14 accept null
            // values, indices 3, 4 and 10 reuse the shared list serializers, and 11 and 12 use the
            // display info and UI type serializers.
            return new KSerializer[] { (KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializers.nullable((KSerializer)stringSerializer), fieldSerializers[3], fieldSerializers[4], (KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializers.nullable((KSerializer)stringSerializer), (KSerializer)EncryptedLoginPassword.serializer.INSTANCE, BuiltinSerializers.nullable((KSerializer)EncryptedLoginPassword.serializer.INSTANCE), fieldSerializers[10], LoginModelDisplayInfo.serializer.INSTANCE, (KSerializer)LoginUiTypeSerializer.INSTANCE, (KSerializer)stringSerializer, BuiltinSerializers.nullable((KSerializer)stringSerializer) };
        }

        @Override
        public LoginModel deserialize(final Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            final KSerializer[] fieldSerializers = LoginModel.fieldSerializers;
            composite.decodeSequentially();
            List androidApps;
            List websites;
            // All locals start null. An absent element leaves its local null and its bit clear,
            // and the constructor then either rejects the input or substitutes a default.
            List searchableTerms = websites = (androidApps = null);
            LoginUiType uiType = null;
            LoginModelDisplayInfo displayInfo = null;
            int readMore = 1;
            int seenFields = 0;
            EncryptedLoginPassword password = null;
            EncryptedLoginPassword totp = null;
            String organizationId = null;
            String loginId = null;
            String vaultId = null;
            String title = null;
            String username = null;
            String icon = null;
            String editTime = null;
            String currentRevisionId = null;
            while (readMore != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                // Each known index breaks out of the switch and reaches continue. The default case
                // instead breaks the labeled block, which lands on the UnknownFieldException
                // throw.
                readElement: {
                    switch (index) {
                        case -1: {
                            readMore = 0;
                            break;
                        }
                        case 0: {
                            loginId = composite.decodeStringElement(descriptor, 0);
                            seenFields |= 0x1;
                            break;
                        }
                        case 1: {
                            vaultId = composite.decodeStringElement(descriptor, 1);
                            seenFields |= 0x2;
                            break;
                        }
                        case 2: {
                            // Nullable and composite elements pass the current local as the
                            // previous-value argument, while plain string elements simply
                            // overwrite on a repeated index.
                            organizationId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object)organizationId);
                            seenFields |= 0x4;
                            break;
                        }
                        case 3: {
                            websites = (List)composite.decodeSerializableElement(descriptor, 3, fieldSerializers[3], (Object)websites);
                            seenFields |= 0x8;
                            break;
                        }
                        case 4: {
                            androidApps = (List)composite.decodeSerializableElement(descriptor, 4, fieldSerializers[4], (Object)androidApps);
                            seenFields |= 0x10;
                            break;
                        }
                        case 5: {
                            title = composite.decodeStringElement(descriptor, 5);
                            seenFields |= 0x20;
                            break;
                        }
                        case 6: {
                            username = composite.decodeStringElement(descriptor, 6);
                            seenFields |= 0x40;
                            break;
                        }
                        case 7: {
                            icon = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (Object)icon);
                            seenFields |= 0x80;
                            break;
                        }
                        case 8: {
                            password = (EncryptedLoginPassword)composite.decodeSerializableElement(descriptor, 8, EncryptedLoginPassword.serializer.INSTANCE, (Object)password);
                            seenFields |= 256;
                            break;
                        }
                        case 9: {
                            totp = (EncryptedLoginPassword)composite.decodeNullableSerializableElement(descriptor, 9, EncryptedLoginPassword.serializer.INSTANCE, (Object)totp);
                            seenFields |= 512;
                            break;
                        }
                        case 10: {
                            searchableTerms = (List)composite.decodeSerializableElement(descriptor, 10, fieldSerializers[10], (Object)searchableTerms);
                            seenFields |= 1024;
                            break;
                        }
                        case 11: {
                            displayInfo = (LoginModelDisplayInfo)composite.decodeSerializableElement(descriptor, 11, LoginModelDisplayInfo.serializer.INSTANCE, (Object)displayInfo);
                            seenFields |= 2048;
                            break;
                        }
                        case 12: {
                            uiType = (LoginUiType)composite.decodeSerializableElement(descriptor, 12, LoginUiTypeSerializer.INSTANCE, (Object)uiType);
                            seenFields |= 4096;
                            break;
                        }
                        case 13: {
                            editTime = composite.decodeStringElement(descriptor, 13);
                            seenFields |= 8192;
                            break;
                        }
                        case 14: {
                            currentRevisionId = (String)composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, (Object)currentRevisionId);
                            seenFields |= 16384;
                            break;
                        }
                        default:
                            break readElement;
                    }
                    continue;
                }
                // Reached only for an index outside 0..14.
                throw new UnknownFieldException(index);
            }
            // Required elements are validated in the constructor after endStructure, not during
            // the loop.
            composite.endStructure(descriptor);
            return new LoginModel(seenFields, loginId, vaultId, organizationId, websites, androidApps, title, username, icon, password, totp, searchableTerms, displayInfo, uiType, editTime, currentRevisionId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.descriptor;
        }

        public void serialize(final Encoder encoder, final LoginModel loginModel) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", loginModel);
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, loginModel.loginId);
            composite.encodeStringElement(descriptor, 1, loginModel.vaultId);
            composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer)StringSerializer.INSTANCE, (Object)loginModel.organizationId);
            final KSerializer[] fieldSerializers = LoginModel.fieldSerializers;
            composite.encodeSerializableElement(descriptor, 3, fieldSerializers[3], (Object)loginModel.websites);
            // An optional element is written only when the encoder asks for defaults or the value
            // differs from the constructor's default. Example: with defaults not requested, a
            // model with an empty androidApps and uiType LOGIN omits elements 4 and 12. Decoding
            // restores both, because bits 0x10 and 0x1000 stay clear.
            final boolean encodeDefault = composite.shouldEncodeElementDefault(descriptor, 4);
            final java.util.List emptyList = EmptyList.INSTANCE;
            if (encodeDefault || !ParcelChecks.areEqual((Object)loginModel.androidApps, (Object)emptyList)) {
                composite.encodeSerializableElement(descriptor, 4, fieldSerializers[4], (Object)loginModel.androidApps);
            }
            composite.encodeStringElement(descriptor, 5, loginModel.title);
            composite.encodeStringElement(descriptor, 6, loginModel.username);
            composite.encodeNullableSerializableElement(descriptor, 7, (KSerializer)StringSerializer.INSTANCE, (Object)loginModel.icon);
            composite.encodeSerializableElement(descriptor, 8, EncryptedLoginPassword.serializer.INSTANCE, (Object)loginModel.password);
            composite.encodeNullableSerializableElement(descriptor, 9, EncryptedLoginPassword.serializer.INSTANCE, (Object)loginModel.totp);
            if (composite.shouldEncodeElementDefault(descriptor, 10) || !ParcelChecks.areEqual((Object)loginModel.searchableTerms, (Object)emptyList)) {
                composite.encodeSerializableElement(descriptor, 10, fieldSerializers[10], (Object)loginModel.searchableTerms);
            }
            // displayInfo is compared, through ParcelChecks.areEqual, against a freshly built
            // LoginModelDisplayInfo, the same default the constructor creates.
            if (composite.shouldEncodeElementDefault(descriptor, 11) || !ParcelChecks.areEqual((Object)loginModel.displayInfo, (Object)new LoginModelDisplayInfo())) {
                composite.encodeSerializableElement(descriptor, 11, LoginModelDisplayInfo.serializer.INSTANCE, (Object)loginModel.displayInfo);
            }
            // uiType is compared by reference with LOGIN, as in equals.
            if (composite.shouldEncodeElementDefault(descriptor, 12) || loginModel.uiType != LoginUiType.LOGIN) {
                composite.encodeSerializableElement(descriptor, 12, LoginUiTypeSerializer.INSTANCE, (Object)loginModel.uiType);
            }
            composite.encodeStringElement(descriptor, 13, loginModel.editTime);
            // Nullable elements go to the encoder even when null, with no default check.
            composite.encodeNullableSerializableElement(descriptor, 14, (KSerializer)StringSerializer.INSTANCE, (Object)loginModel.currentRevisionId);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a LoginModel fails
            // with ClassCastException.
            serialize(encoder, (LoginModel) o);
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private serializer() {}
    }
}
