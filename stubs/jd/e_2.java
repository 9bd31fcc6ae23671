// Stands for kotlinx.serialization.descriptors.PrimitiveKind constants (R8-renamed; f = INT).
package jd;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class e_2 {
    public static final PrimitiveKind f = PrimitiveKind.INT.INSTANCE;

    private e_2() {
    }
}
