// Stands for androidx.biometric.BiometricPrompt (R8-renamed).
package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricAuthenticator extends BiometricPrompt {
    public BiometricAuthenticator(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    public final void authenticate(PromptDetails details) {
        authenticate(details.info);
    }
}
