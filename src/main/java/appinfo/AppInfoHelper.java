/*
 * Passes callers straight through to app.startup.AppInfoLoader, adding no behaviour of its own.
 */
package appinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.zenvirex.android.util.AndroidAppInfo.AppInfo;

import java.io.File;
import java.text.Collator;

/** The name app/zenvirex/ui/AppInfoLoader gives app/startup/AppInfoLoader's members. */
public final class AppInfoHelper {
    /**
     * Assigned once when this class loads, it refers to the loader's collator object as it was
     * then.
     */
    public static final Collator LOCALE_COMPARATOR = app.startup.AppInfoLoader.collator;

    private AppInfoHelper() {
    }

    public static AppInfo buildAppInfo(PackageManager packageManager, PackageInfo packageInfo, File iconDir) {
        return app.startup.AppInfoLoader.buildAppInfo(packageManager, packageInfo, iconDir);
    }
}
