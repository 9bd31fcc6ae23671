// Stands for kotlinx.serialization.json.JsonBuilder (R8-renamed; its settings as fields, started from a Json's configuration).
package kotlinx.serialization.json;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Unlike JsonBuilder, it has no field for the two settings that h_2 fixes at false, so they are
 * not copied from the Json.
 */
public final class f_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public String j;
    public a_2 k;
    public boolean l;
    public boolean m;
    public JsonNamingStrategy n;
    public boolean o;
    public SerializersModule p;

    public f_2(Json json) {
        JsonConfiguration configuration = json.getConfiguration();
        this.a = configuration.getEncodeDefaults();
        this.b = configuration.getExplicitNulls();
        this.c = configuration.getIgnoreUnknownKeys();
        this.d = configuration.isLenient();
        this.e = configuration.getAllowStructuredMapKeys();
        this.f = configuration.getPrettyPrint();
        this.g = configuration.getPrettyPrintIndent();
        this.h = configuration.getCoerceInputValues();
        this.i = configuration.getUseArrayPolymorphism();
        this.j = configuration.getClassDiscriminator();
        this.k = a_2.valueOf(configuration.getClassDiscriminatorMode().name());
        this.l = configuration.getAllowSpecialFloatingPointValues();
        this.m = configuration.getUseAlternativeNames();
        this.n = configuration.getNamingStrategy();
        this.o = configuration.getDecodeEnumsCaseInsensitive();
        this.p = json.getSerializersModule();
    }
}
