// Stands for androidx.biometric.BiometricPrompt (R8-renamed; a = authenticate).
package p;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class x_2 extends biometric.BiometricAuthenticator {
    public x_2(FragmentActivity activity, Executor executor, androidx.biometric.BiometricPrompt.AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    public void a(v_2 info) {
        authenticate(info);
    }
}
