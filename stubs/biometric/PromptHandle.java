// Stands for androidx.biometric.BiometricPrompt (R8-renamed): start = authenticate.
package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import java.util.concurrent.Executor;

public class PromptHandle extends BiometricPrompt {
    public PromptHandle(Fragment fragment, Executor executor, AuthenticationCallback callback) {
        super(fragment, executor, callback);
    }

    public final void start(PromptSettings settings) {
        authenticate(settings.info);
    }
}
