// Stands for kotlinx.serialization.internal.StringSerializer (R8-renamed; a = INSTANCE).
package util;

public final class c1_2 {
    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private c1_2() {
    }
}
