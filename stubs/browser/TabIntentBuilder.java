// Stands for androidx.browser.customtabs.CustomTabsIntent.Builder (R8-renamed): build hands on to the real builder.
package browser;

import androidx.browser.customtabs.CustomTabsIntent;

import common.IntentHolder;

public final class TabIntentBuilder {
    public final CustomTabsIntent.Builder real = new CustomTabsIntent.Builder();

    public final IntentHolder build() {
        return new IntentHolder(real.build());
    }
}
