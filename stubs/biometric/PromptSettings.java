// Stands for androidx.biometric.BiometricPrompt.PromptInfo (R8-renamed; see biometric.PromptDetails).
package biometric;

public final class PromptSettings extends PromptDetails {
    public PromptSettings(androidx.biometric.BiometricPrompt.PromptInfo info) {
        super(info);
    }
}
