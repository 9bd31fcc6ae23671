// Stands for androidx.core.os.LocaleListCompat (R8-renamed): impl = mImpl, the platform LocaleList it wraps.
package locales;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList impl;

    public LocaleListWrapper(LocaleList impl) {
        this.impl = impl;
    }
}
