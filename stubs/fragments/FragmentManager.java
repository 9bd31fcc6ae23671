// Stands for androidx.fragment.app.FragmentManager (R8-renamed): isLoggingEnabled.
package fragments;

public final class FragmentManager {
    private FragmentManager() {
    }

    public static boolean isLoggingEnabled(int level) {
        return androidx.fragment.app.FragmentManager.isLoggingEnabled(level);
    }
}
