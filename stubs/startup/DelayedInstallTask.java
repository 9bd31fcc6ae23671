// Stands for androidx.profileinstaller.ProfileInstallerInitializer's delayed install runnable (R8-merged; kind 0 writes the profile).
package startup;

public final class DelayedInstallTask implements Runnable {
    private final android.content.Context context;
    private final int kind;

    public DelayedInstallTask(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context);
    }
}
