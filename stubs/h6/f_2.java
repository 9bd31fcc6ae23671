// Stands for kotlin.io.CloseableKt (R8-renamed): t = closeFinally.
package h6;

public final class f_2 {
    private f_2() {
    }

    public static void t(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
