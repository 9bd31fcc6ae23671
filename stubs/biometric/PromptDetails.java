// Stands for androidx.biometric.BiometricPrompt.PromptInfo (R8-renamed). Its constructor is package-private, so this holds the real one.
package biometric;

import androidx.biometric.BiometricPrompt;

public class PromptDetails {
    public final BiometricPrompt.PromptInfo info;

    public PromptDetails(BiometricPrompt.PromptInfo info) {
        this.info = info;
    }
}
