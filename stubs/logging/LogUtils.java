// Stands for android.util.Log (R8-outlined call): debug = Log.d.
package logging;

public final class LogUtils {
    private LogUtils() {
    }

    public static int debug(String tag, String message, Throwable error) {
        return android.util.Log.d(tag, message, error);
    }
}
