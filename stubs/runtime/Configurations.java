// Stands for androidx.core.os.ConfigurationCompat (R8-renamed): localesOf = getLocales.
package runtime;

import android.content.res.Configuration;

import locales.LocaleListWrapper;

public final class Configurations {
    public static LocaleListWrapper localesOf(Configuration configuration) {
        // Unlike ConfigurationCompat, which falls back to configuration.locale before API 24, this
        // calls getLocales directly.
        return new LocaleListWrapper(configuration.getLocales());
    }
}
