// Stands for kotlinx.serialization.json.JsonConfiguration (R8-renamed; the real class is final, so this builds one).
package kotlinx.serialization.json;

public final class h_2 {
    final JsonConfiguration configuration;

    public h_2(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys,
               boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues,
               boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues,
               boolean useAlternativeNames, JsonNamingStrategy namingStrategy, boolean decodeEnumsCaseInsensitive,
               a_2 classDiscriminatorMode) {
        // Two settings before the discriminator mode are fixed to false, since this constructor
        // takes no argument for them.
        this.configuration = new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys,
                prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
                allowSpecialFloatingPointValues, useAlternativeNames, namingStrategy, decodeEnumsCaseInsensitive,
                false, false, classDiscriminatorMode.toReal());
    }
}
