// Stands for R8-merged static helpers (isActive = the device is locked, so a full-screen screen shows over the lock screen: KeyguardManager.isKeyguardLocked).
package update;

public final class UpdateChecks {
    public static boolean isActive(android.content.Context context) {
        android.app.KeyguardManager keyguard = context.getSystemService(android.app.KeyguardManager.class);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    private UpdateChecks() {
    }
}
