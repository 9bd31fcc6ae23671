/*
 * Carries a login session message, a SessionMessage subtype holding a vault id, login id, domain,
 * username and a nested LoginSessionMessageSession. It is serialized with kotlinx.serialization
 * under the serial name "login". The serializer writes the four strings as elements 0 to 3 and
 * hands element 4 to the nested type's serializer, so the session is encoded as a structure inside
 * this one. Decoding accepts elements in any order and records each one in a five-bit mask. The
 * six-argument constructor then throws unless all five elements were seen.
 */
package app.zenvirex.android;

import app.zenvirex.core.SessionMessage;

import checks.ParcelChecks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import util.Helpers;

import serialization.Serialization;

import parcel.ParcelReader;

@Serializable
public final class LoginSessionMessage extends SessionMessage {
    public static final Companion Companion = new Companion();
    public final String domain;
    public final String loginId;
    public final LoginSessionMessageSession session;
    public final String username;
    public final String vaultId;

    public static final class Companion {
        public final KSerializer serializer() {
            return LoginSessionMessage.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The element order vaultId, loginId, domain, username, session follows the addElement
         * order in the static block.
         */
        public void serialize(Encoder encoder, LoginSessionMessage value) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.vaultId);
            output.encodeStringElement(descriptor2, 1, value.loginId);
            output.encodeStringElement(descriptor2, 2, value.domain);
            output.encodeStringElement(descriptor2, 3, value.username);
            // The session is delegated to LoginSessionMessageSession's own serializer, which opens
            // its own nested structure.
            output.encodeSerializableElement(descriptor2, 4, LoginSessionMessageSession.serializer.INSTANCE, value.session);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginSessionMessage) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public LoginSessionMessage deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            LoginSessionMessageSession loginSessionMessageSession = null;
            // Mask bits: 1 vaultId, 2 loginId, 4 domain, 8 username, 16 session.
            int i = 0;
            boolean z = true;
            while (z) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = input.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index == 1) {
                    str2 = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (index == 2) {
                    str3 = input.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else if (index == 3) {
                    str4 = input.decodeStringElement(descriptor2, 3);
                    i |= 8;
                } else if (index != 4) {
                    // Indexes above 4 (other than -1) are rejected.
                    throw new UnknownFieldException(index);
                } else {
                    // Decoding the session calls into the nested serializer, which applies its own
                    // required-field check before this object's check runs.
                    loginSessionMessageSession = (LoginSessionMessageSession) input.decodeSerializableElement(descriptor2, 4, LoginSessionMessageSession.serializer.INSTANCE, loginSessionMessageSession);
                    i |= 16;
                }
            }
            input.endStructure(descriptor2);
            // For example, a payload without a session leaves i at 1+2+4+8 = 15, and the
            // constructor rejects it.
            return new LoginSessionMessage(i, str, str2, str3, str4, loginSessionMessageSession);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Child serializers in element order; the last one is the nested type's singleton.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LoginSessionMessageSession.serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private serializer() {
        }

        static {
            serializer serializer = new serializer();
            INSTANCE = serializer;
            // The serial name is "login" rather than the qualified class name, so formats that
            // record the type name write and expect "login"; changing it changes what those
            // formats produce and accept.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("login", serializer, 5);
            serialDescriptor.addElement("vaultId", false);
            serialDescriptor.addElement("loginId", false);
            serialDescriptor.addElement("domain", false);
            serialDescriptor.addElement("username", false);
            serialDescriptor.addElement("session", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final String toString() {
        String str = this.vaultId;
        String str2 = this.loginId;
        String str3 = this.domain;
        String str4 = this.username;
        LoginSessionMessageSession loginSessionMessageSession = this.session;
        return "LoginSessionMessage(vaultId=" + str + ", loginId=" + str2 + ", domain=" + str3 + ", username=" + str4 + ", session=" + loginSessionMessageSession + ")";
    }

    @Override
    public final int hashCode() {
        // Combines vaultId, loginId, domain and username through nested Helpers.combine calls,
        // then adds session.hashCode(), which is the one LoginSessionMessageSession defines from
        // its two strings.
        return this.session.hashCode() + Helpers.combine(this.username, Helpers.combine(this.domain, Helpers.combine(this.loginId, this.vaultId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSessionMessage)) {
            return false;
        }
        LoginSessionMessage loginSessionMessage = (LoginSessionMessage) obj;
        // session is compared through ParcelChecks.areEqual, so two messages match only if their
        // sessions also match by that comparison.
        return ParcelChecks.areEqual(this.vaultId, loginSessionMessage.vaultId) && ParcelChecks.areEqual(this.loginId, loginSessionMessage.loginId) && ParcelChecks.areEqual(this.domain, loginSessionMessage.domain) && ParcelChecks.areEqual(this.username, loginSessionMessage.username) && ParcelChecks.areEqual(this.session, loginSessionMessage.session);
    }

    // seen1 holds one bit per property read by the serializer; all five are required.
    public LoginSessionMessage(int seen1, String vaultId2, String loginId2, String domain2, String username2, LoginSessionMessageSession session2) {
        // 31 is the bits 1|2|4|8|16, so every element is required.
        if ((seen1 & 31) == 31) {
            this.vaultId = vaultId2;
            this.loginId = loginId2;
            this.domain = domain2;
            this.username = username2;
            this.session = session2;
            return;
        }
        Serialization.throwMissingField(seen1, 31, LoginSessionMessage.serializer.INSTANCE.getDescriptor());
        // Ensures the constructor cannot complete with unset final fields, even if
        // throwMissingField returns.
        throw null;
    }
}
