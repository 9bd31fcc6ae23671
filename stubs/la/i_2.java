// Stands for the Play Core service-connection manager (R8-renamed: b = run a request on the bound service).
package la;

public class i_2 {
    public void b(Runnable request, ra.f_2 source) {
        request.run();
    }
}
