// Stands for androidx.lifecycle.DispatchQueue (R8-renamed; its queue and drainQueue's queue are private): d = queue, a = drainQueue.
package androidx.lifecycle;

public final class j_2 {
    public final java.util.ArrayDeque<Runnable> d = new java.util.ArrayDeque<>();

    public void a() {
        Runnable runnable;
        while ((runnable = d.poll()) != null) {
            runnable.run();
        }
    }
}
