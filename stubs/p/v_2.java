// Stands for androidx.biometric.BiometricPrompt.PromptInfo (R8-renamed; see biometric.PromptDetails).
package p;

public final class v_2 extends biometric.PromptDetails {
    public v_2(androidx.biometric.BiometricPrompt.PromptInfo info) {
        super(info);
    }
}
