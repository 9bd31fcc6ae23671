// Stands for the Play Core task listener queue (R8-renamed: a = add a listener, b = run them for a completed task).
package y8;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    private final List<ra.d_2> listeners = new ArrayList<>();

    public synchronized void a(ra.d_2 listener) {
        listeners.add(listener);
    }

    public void b(h1.a0_2 task) {
        List<ra.d_2> pending;
        synchronized (this) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ra.d_2 listener : pending) {
            listener.a(task);
        }
    }
}
