// Stands for kotlinx.coroutines.Dispatchers (R8-renamed; a = Default, b = IO).
package app.coroutines;

public final class e0_2 {
    public static final ed.d_2 a = ed.d_2.DEFAULT;
    public static final ed.c_2 b = ed.c_2.IO;

    private e0_2() {
    }
}
