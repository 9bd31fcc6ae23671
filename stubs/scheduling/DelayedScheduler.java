// Stands for androidx.work.impl.background.greedy.TimeLimiter (R8-renamed; its launcher is private, so this holds the real WorkLauncher): launcher.
package scheduling;

public class DelayedScheduler {
    public final Launcher launcher;

    public DelayedScheduler(androidx.work.impl.WorkLauncher launcher) {
        this.launcher = new Launcher(launcher);
    }

    /** androidx.work.impl.WorkLauncher: stopWork(token, reason). */
    public static final class Launcher {
        private final androidx.work.impl.WorkLauncher launcher;

        Launcher(androidx.work.impl.WorkLauncher launcher) {
            this.launcher = launcher;
        }

        public void stopWork(work.WorkToken token, int reason) {
            launcher.stopWork(token.token, reason);
        }
    }
}
