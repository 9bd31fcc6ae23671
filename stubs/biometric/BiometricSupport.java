// Stands for androidx.biometric.BiometricManager (R8-renamed; see p.s_2).
package biometric;

public final class BiometricSupport extends p.s_2 {
    public BiometricSupport(injection.ContextInjector injector) {
        super(injector);
    }
}
