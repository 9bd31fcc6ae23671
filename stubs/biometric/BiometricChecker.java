// Stands for androidx.biometric.BiometricManager (R8-renamed; see p.s_2).
package biometric;

public final class BiometricChecker extends p.s_2 {
    public BiometricChecker(injection.ContextInjector injector) {
        super(injector);
    }

    public int canAuthenticate(int authenticators) {
        return a(authenticators);
    }
}
