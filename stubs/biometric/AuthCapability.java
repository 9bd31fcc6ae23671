// Stands for androidx.biometric.BiometricManager (R8-renamed; see p.s_2): check = canAuthenticate.
package biometric;

public class AuthCapability extends p.s_2 {
    public AuthCapability(injection.ContextInjector injector) {
        super(injector);
    }

    public final int check(int authenticators) {
        return a(authenticators);
    }
}
