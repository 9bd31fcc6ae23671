/*
 * Defines AppInfo, an immutable description of an app with an id, display name, signature bytes
 * and an optional icon data URI, together with its kotlinx.serialization serializer. serialize
 * writes the four fields as elements 0 to 3 in descriptor order, with the signature going through
 * ByteArrayAsBase64Serializer and the icon through a nullable string serializer. deserialize reads
 * elements in any order, sets one bit in seen1 per field read and passes the mask to a constructor
 * that rejects input lacking any field. equals, hashCode and toString treat the signature by its
 * content rather than by array identity.
 */
package app.zenvirex.android.util;

import checks.ParcelChecks;

import serialization.Serializable;
import serialization.UnknownFieldException;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.GeneratedSerializer;
import util.StringSerializer;

import app.zenvirex.core.ByteArrayAsBase64Serializer;

import support.Builtins;

import errors.PluginExceptions;

import parcel.ParcelReader;

/** Holder of the serializable app description {@link AppInfo}. */
public final class AndroidAppInfo {

/**
 * Companion.serializer() returns the serializer singleton.
 */
@Serializable
public static final class AppInfo {

    public final String appId;

    public final String displayName;

    /**
     * Compared, hashed and printed by content through Arrays, so two instances with equal bytes
     * are equal.
     */
    public final byte[] signature;

    /**
     * The only field written and read as nullable; hashCode counts null as 0.
     */
    public final String iconDataUri;

    public AppInfo(
            final String appId,
            final String displayName,
            final byte[] signature,
            final String iconDataUri
    ) {
        ParcelChecks.requireParameter("displayName", displayName);
        this.appId = appId;
        this.displayName = displayName;
        this.signature = signature;
        this.iconDataUri = iconDataUri;
    }

    /**
     * All keys are required during deserialization.
     *
     * @param seen1 bitflag with one bit per field, the bit is set when that field was read.
     */
    public AppInfo(
            int seen1,
            final String appId,
            final String displayName,
            final byte[] signature,
            final String iconDataUri) {
        // 15 is 0b1111, one bit per field: for input without a signature, seen1 = 0b1011 = 11, 11
        // & 15 = 11 differs from 15, so the missing-field exception is raised.
        if (15 != (seen1 & 15)) {
            PluginExceptions.throwMissingFieldException(seen1, 15, serializer.INSTANCE.getDescriptor());
            // Makes the branch end in a throw for the compiler; if the helper returned, this would
            // throw a NullPointerException.
            throw null;
        } else {
            this.appId = appId;
            this.displayName = displayName;
            this.signature = signature;
            this.iconDataUri = iconDataUri;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode(
    ) {
        // Combines the fields as ((appId*31 + displayName)*31 + signature)*31 + iconDataUri, with
        // int overflow wrapping silently.
        int hash = appId.hashCode();
        hash *= 31;
        hash += displayName.hashCode();
        hash *= 31;
        hash += Arrays.hashCode(signature);
        hash *= 31;
        hash += iconDataUri == null ? 0 : iconDataUri.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(
            final Object o
    ) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof AppInfo)) return false;
        var obj = (AppInfo) o;
        if (!ParcelChecks.areEqual(appId, obj.appId)) return false;
        if (!ParcelChecks.areEqual(displayName, obj.displayName)) return false;
        if (!Arrays.equals(signature, obj.signature)) return false;
        return ParcelChecks.areEqual(iconDataUri, obj.iconDataUri);
    }

    @Override
    public final String toString(
    ) {
        // Prints the bytes as a list such as [1, -2], not as the Base64 text used when
        // serializing.
        var sig = Arrays.toString(signature);
        return "AppInfo(appId=" + appId +
                ", displayName=" + displayName +
                ", signature=" + sig +
                ", iconDataUri=" + iconDataUri +
                ")";
    }

    public static final class Companion {
        public final KSerializer serializer(
        ) {
            return AppInfo.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
    
        public static final int $stable = 0;

        public static final serializer INSTANCE = new serializer();

        /**
         * The element order sets indices 0 to 3 that serialize, childSerializers and deserialize
         * all rely on; false marks each element as not optional, and the element names are the
         * keys the encoded form uses.
         */
        private static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("app.zenvirex.android.util.AndroidAppInfo.AppInfo", INSTANCE, 4);

        static {
            descriptor.addElement("appId", false);
            descriptor.addElement("displayName", false);
            descriptor.addElement("signature", false);
            descriptor.addElement("iconDataUri", false);
        }

        private serializer() {}

        /**
         * Writes every element, including a null iconDataUri, so the output always holds all four
         * keys.
         */
        public void serialize(
                final Encoder encoder,
                final AppInfo value
        ) {
            ParcelChecks.requireParameter("encoder", encoder);
            ParcelChecks.requireParameter("value", value);
            var descriptor = getDescriptor();
            var compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.appId);
            compositeEncoder.encodeStringElement(descriptor, 1, value.displayName);
            compositeEncoder.encodeSerializableElement(descriptor, 2, ByteArrayAsBase64Serializer.INSTANCE, value.signature);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.iconDataUri);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Untyped bridge for callers holding the serializer as KSerializer; a non-AppInfo value
         * raises ClassCastException.
         */
        @Override
        public void serialize(
                final Encoder encoder,
                final Object value
        ) {
            serialize(encoder, (AppInfo) value);
        }

        /**
         * Must list serializers in descriptor index order; index 3 is wrapped as nullable to match
         * iconDataUri.
         */
        @Override
        public KSerializer[] childSerializers(
        ) {
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    ByteArrayAsBase64Serializer.INSTANCE,
                    Builtins.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public AppInfo deserialize(
                final Decoder decoder
        ) {
            ParcelChecks.requireParameter("decoder", decoder);
            var descriptor = getDescriptor();
            var compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            var appId = (String) null;
            var displayName = (String) null;
            var signature = (byte[]) null;
            var iconDataUri = (String) null;
            var seen1 = 0;
            var decoding = true;
            // Reads until decodeElementIndex returns -1; an index outside 0 to 3 raises
            // UnknownFieldException, and a repeated key overwrites the earlier value.
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        appId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        displayName = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        // The previous signature is passed in as the old value for the element
                        // serializer.
                        signature = (byte[]) compositeDecoder.decodeSerializableElement(
                                descriptor,
                                2,
                                ByteArrayAsBase64Serializer.INSTANCE,
                                signature);
                        seen1 |= 4;
                        break;
                    case 3:
                        iconDataUri = (String) compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                StringSerializer.INSTANCE,
                                iconDataUri);
                        // An explicit null still sets bit 8, so a null icon is accepted while an
                        // absent one is not.
                        seen1 |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Input missing only iconDataUri gives seen1 = 7, which this constructor rejects.
            return new AppInfo(
                    seen1,
                    appId,
                    displayName,
                    signature,
                    iconDataUri);
        }

        @Override
        public KSerializer[] typeParametersSerializers(
        ) {
            // AppInfo has no type parameters, so there are no parameter serializers.
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor(
        ) {
            return descriptor;
        }
    }

}
}
