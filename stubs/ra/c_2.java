// Stands for com.google.android.play.core.tasks.TaskExecutors (R8-renamed: a = MAIN_THREAD).
package ra;

public final class c_2 {
    public static final p.a0_2 a = new p.a0_2();

    private c_2() {
    }
}
