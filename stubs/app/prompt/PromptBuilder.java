// Stands for androidx.biometric.BiometricPrompt.PromptInfo.Builder (R8-renamed; its fields are the builder's).
package app.prompt;

import androidx.biometric.BiometricPrompt;

public final class PromptBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public int allowedAuthenticators;
    public boolean confirmationRequired = true;

    public biometric.PromptSettings build() {
        // Lacks the real builder's negative text, so build throws unless device credential is
        // allowed.
        return new biometric.PromptSettings(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(allowedAuthenticators)
                .setConfirmationRequired(confirmationRequired)
                .build());
    }
}
