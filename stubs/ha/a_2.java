// Stands for com.google.android.play.core.install.InstallException (R8-renamed; -9 = API_NOT_AVAILABLE).
package ha;

public class a_2 extends RuntimeException {
    public final int errorCode;

    public a_2(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
