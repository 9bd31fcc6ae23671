// Stands for androidx.browser.customtabs.CustomTabsIntent (R8-renamed): intent and options = its intent and startAnimationBundle.
package common;

import androidx.browser.customtabs.CustomTabsIntent;

public final class IntentHolder {
    public final Object intent;
    public final Object options;

    public IntentHolder(CustomTabsIntent real) {
        this.intent = real.intent;
        this.options = real.startAnimationBundle;
    }
}
