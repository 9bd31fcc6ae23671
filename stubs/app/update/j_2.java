// Stands for the Play Core request-update-info task of AppUpdateService (R8-renamed), run on the service connection.
package app.update;

public class j_2 implements Runnable {
    public final l_2 service;
    public final ra.f_2 source;
    public final String packageName;

    public j_2(l_2 service, ra.f_2 source, String packageName, ra.f_2 completion, int kind) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        // No Play Store service answers, so the request fails as Play Core reports it.
        source.a.m(new ha.a_2(-9, 1));
    }
}
