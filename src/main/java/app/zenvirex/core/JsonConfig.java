/*
 * Builds the shared Json instance at class load. It copies Json.Default into a builder, lets
 * t1_2.Z apply its settings, checks the resulting builder fields, and creates Json from a
 * configuration assembled from them. Any failed check throws IllegalArgumentException inside the
 * static initializer, which surfaces as ExceptionInInitializerError when the class is first used.
 */
package app.zenvirex.core;

import checks.ParcelChecks;

public abstract class JsonConfig {
    public static final kotlinx.serialization.json.Json json;

    // Builds the shared Json instance and validates the builder settings.
    static {

        androidx.lifecycle.t1_2 configure = androidx.lifecycle.t1_2.Z;
        kotlinx.serialization.json.Json defaultJson = kotlinx.serialization.json.Json.Default;
        ParcelChecks.checkNotNullParameter("from", defaultJson);
        kotlinx.serialization.json.f_2 builder = new kotlinx.serialization.json.f_2(defaultJson);
        configure.l(builder);

        // When builder.i is set, builder.j must still be "type" and builder.k must be POLYMORPHIC;
        // either mismatch throws.
        if (builder.i) {
            if (!ParcelChecks.areEqual(builder.j, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
            }
            kotlinx.serialization.json.a_2 polymorphic = kotlinx.serialization.json.a_2.POLYMORPHIC;
            if (builder.k != polymorphic) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString());
            }
        }

        boolean prettyPrint = builder.f;
        String indent = builder.g;
        // Without pretty printing, the indent must stay at the four-space default; with pretty
        // printing, a custom indent may contain only spaces, tabs, CR and LF.
        if (!prettyPrint) {
            if (!ParcelChecks.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!ParcelChecks.areEqual(indent, "    ")) {
            int index = 0;
            boolean valid = true;
            while (true) {
                // Scans each character and stops at the first disallowed one: "\t" passes, while "
                // x" fails at index 2.
                if (index >= indent.length()) {
                    break;
                }
                char ch = indent.charAt(index);
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    valid = false;
                    break;
                }
                index++;
            }
            if (!valid) {
                throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(indent).toString());
            }
        }

        // Builder fields are passed by position, so this order has to match the parameter order of
        // the h_2 constructor.
        kotlinx.serialization.json.h_2 configuration = new kotlinx.serialization.json.h_2(
                builder.a, builder.c,
                builder.d, builder.e,
                builder.f, builder.b,
                builder.g, builder.h,
                builder.i, builder.j,
                builder.l, builder.m,
                builder.n, builder.o,
                builder.k
        );

        json = kotlinx.serialization.json.p_2.create(configuration, builder.p);

    }
}
