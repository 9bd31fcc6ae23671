// Stands for the Play Core success-listener entry of a task (R8-renamed): runs the listener on its executor when the task succeeded.
package ra;

public class d_2 {
    public final p.a0_2 executor;
    public final b_2 listener;

    public d_2(p.a0_2 executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(h1.a0_2 task) {
        if (task.exception == null) {
            executor.execute(() -> listener.c(task.result));
        }
    }
}
