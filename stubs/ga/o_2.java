// Stands for com.google.android.play.core.appupdate.AppUpdateOptions (R8-renamed: a() = defaultOptions(IMMEDIATE)).
package ga;

public class o_2 extends appupdate.UpdateOptions {
    public o_2(int appUpdateType) {
        super(appUpdateType);
    }

    public static o_2 a() {
        return new o_2(1);
    }
}
