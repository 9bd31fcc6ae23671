// Stands for androidx.activity.OnBackPressedCallback (R8-renamed; enabled = isEnabled, enabledChangedCallback as in the library).
package base;

public abstract class BackCallback extends androidx.activity.OnBackPressedCallback {
    /** Written directly by callers, who then run enabledChangedCallback, as setEnabled does inline. */
    public boolean enabled;
    /** Hands a direct write of enabled on to the real callback. */
    public kotlin.jvm.functions.Function0 enabledChangedCallback = () -> {
        setEnabled(BackCallback.this.enabled);
        return kotlin.Unit.INSTANCE;
    };

    public BackCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }
}
