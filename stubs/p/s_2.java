// Stands for androidx.biometric.BiometricManager (R8-renamed; a = canAuthenticate). Its injector constructor is package-private, so this hands on to BiometricManager.from.
package p;

import androidx.biometric.BiometricManager;

public class s_2 {
    private final BiometricManager manager;

    public s_2(injection.ContextInjector injector) {
        this.manager = BiometricManager.from(injector.context);
    }

    public final int a(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
