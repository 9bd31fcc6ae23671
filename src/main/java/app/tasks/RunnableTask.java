/*
 * Wraps one of two actions on a CameraRequestControl as a Runnable so it can be handed to an
 * executor. Kind 0 refreshes the host. Any other kind submits the host's current capture template,
 * which is read when the task runs, not when it is built.
 */
package app.tasks;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final CameraRequestControl host;

    public RunnableTask(final CameraRequestControl host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.host.submit(this.host.captureConfig.template);
                return;
            }
            case 0: {
                host.refresh();
                return;
            }
        }
    }
}
