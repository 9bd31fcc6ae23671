// Stands for androidx.biometric.BiometricPrompt.PromptInfo.Builder (R8-renamed; its fields are the builder's).
package biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Has no negative button text setter, unlike the real PromptInfo.Builder.
 */
public final class PromptInfoBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public int allowedAuthenticators;
    public boolean confirmationRequired = true;

    public p.v_2 build() {
        return new p.v_2(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(allowedAuthenticators)
                .setConfirmationRequired(confirmationRequired)
                .build());
    }
}
