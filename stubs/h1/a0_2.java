// Stands for the Play Core Task implementation (R8-renamed: m = setException, l = setResult, c = its listener queue, n = run the queued listeners once complete).
package h1;

public class a0_2 {
    public final y8.o_2 c = new y8.o_2();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void l(Object value) {
        this.result = value;
        this.complete = true;
        n();
    }

    public void m(Exception e) {
        this.exception = e;
        this.complete = true;
        n();
    }

    public void n() {
        if (complete) {
            c.b(this);
        }
    }
}
