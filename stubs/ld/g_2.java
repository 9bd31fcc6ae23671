// Stands for kotlinx.serialization.internal.BooleanSerializer (R8-renamed; a = INSTANCE).
package ld;

public final class g_2 {
    public static final kotlinx.serialization.internal.BooleanSerializer a = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private g_2() {
    }
}
