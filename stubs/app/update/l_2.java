// Stands for the Play Core AppUpdateService (R8-renamed: e = its logger, a = the connection to the Play Store's update service). Play Core cannot be had: there is no Play Store service to bind, so a stays null.
package app.update;

public class l_2 {
    public static final app.util.w0_2 e = new app.util.w0_2("AppUpdateService");
    public final la.i_2 a;

    public l_2(la.i_2 connection) {
        this.a = connection;
    }
}
