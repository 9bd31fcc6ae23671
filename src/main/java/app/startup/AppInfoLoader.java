/*
 * Builds AndroidAppInfo.AppInfo records for installed packages from PackageManager data: package
 * name, label, the bytes of a signature and, optionally, an icon string. loadAppInfo looks up the
 * PackageInfo and delegates to buildAppInfo, passing an icon cache directory only when asked. With
 * a directory, buildAppInfo reads an icon string stored earlier in a file named after the package,
 * or produces one with AppIconEncoder and stores it for later calls. Checked exceptions leave both
 * methods unchanged through rethrow. A shared collator is also provided.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;

import app.zenvirex.android.util.AndroidAppInfo;

import icons.AppIconEncoder;

import io.sentry.g2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.Collator;

import timber.log.Timber;

/**
 * Loads app information for installed packages, optionally caching their icons.
 */
public abstract class AppInfoLoader {
    public static final Collator collator;

    static {
        Collator instance = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY, so only base letters count and case and accent
        // differences are ignored; for example "éclair" and "Eclair" compare as equal.
        instance.setStrength(0);
        collator = instance;
    }

    /**
     * With asyncLoadIcon false there is no cache directory and the icon is left out (uri stays
     * null); with true the icon is loaded in this same call through the appicons subdirectory of
     * the app cache.
     */
    public static AndroidAppInfo.AppInfo loadAppInfo(Context context, String packageName, boolean asyncLoadIcon) {
        try {
            d5.a_2.m("packageName", packageName);
            File iconCacheDir;
            if (asyncLoadIcon) {
                iconCacheDir = new File(context.getCacheDir(), "appicons");
                iconCacheDir.mkdirs();
            } else {
                iconCacheDir = null;
            }
            // For an unknown package getPackageInfo throws PackageManager.NameNotFoundException,
            // which reaches the caller unchanged through rethrow.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);
            PackageManager packageManager = context.getPackageManager();
            d5.a_2.l("getPackageManager(...)", packageManager);
            d5.a_2.j(packageInfo);
            return buildAppInfo(packageManager, packageInfo, iconCacheDir);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs no Context, so callers that already hold a PackageManager and a PackageInfo can call
     * it directly; a null iconCacheDir means no icon is read, encoded or stored.
     */
    public static AndroidAppInfo.AppInfo buildAppInfo(PackageManager packageManager, PackageInfo pi, File iconCacheDir) {
        try {
            String packageName = pi.packageName;
            CharSequence applicationLabel = packageManager.getApplicationLabel(pi.applicationInfo);
            d5.a_2.l("getApplicationLabel(...)", applicationLabel);
            if (d5.a_2.g(applicationLabel, packageName)) {
                // A null return means the caller gets no AppInfo for this package, and no
                // signature or icon work is done.
                return null;
            }
            Signature[] signatureArr = pi.signatures;
            Signature signature;
            if (signatureArr != null) {
                signature = (Signature) ec.m_2.n2(signatureArr);
            } else {
                signature = null;
            }
            d5.a_2.j(signature);
            byte[] bArr = signature.toByteArray();
            AndroidAppInfo.AppInfo appInfo;
            if (iconCacheDir != null) {
                ApplicationInfo applicationInfo = pi.applicationInfo;
                d5.a_2.l("applicationInfo", applicationInfo);
                String iconPackageName = applicationInfo.packageName;
                File iconFile = new File(iconCacheDir, iconPackageName);
                String uri;
                // Cache hit: the whole file is read back in 8192-char chunks and used as the icon
                // string, without calling AppIconEncoder.
                if (iconFile.exists()) {
                    Charset charset = wc.a_2.b;
                    d5.a_2.m("charset", charset);
                    io.sentry.instrumentation.file.c_2 inputStream = d5.a_2.o(new FileInputStream(iconFile), iconFile);
                    Reader reader = new InputStreamReader(inputStream, charset);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        uri = writer.toString();
                        d5.a_2.l("toString(...)", uri);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            h6.f_2.t(reader, e);
                        }
                    }
                    h6.f_2.t(reader, null);
                } else {
                    try {
                        // Cache miss: the icon is encoded now, and every failure caught below sets
                        // uri to null instead of failing the whole AppInfo.
                        uri = AppIconEncoder.encode(packageManager, applicationInfo);
                    } catch (Resources.NotFoundException | PackageManager.NameNotFoundException e) {
                        uri = null;
                    } catch (Exception e) {
                        // Other exceptions go to g2_2.b and are logged through Timber only when at
                        // least one tree is planted, then ignored.
                        g2_2.b(e);
                        Timber.Forest.getClass();
                        if (Timber.treeCount() > 0) {
                            Timber.Forest.e(e,
                                    t.s_2.e("Reporting and ignoring unexpected exception that occurred while loading app icon for ",
                                    applicationInfo.packageName));
                        }
                        uri = null;
                    } catch (OutOfMemoryError e) {
                        g2_2.b(e);
                        Timber.Forest.getClass();
                        if (Timber.treeCount() > 0) {
                            Timber.Forest.e(e,
                                    t.s_2.e("Reporting and ignoring OOM that occurred while loading app icon for ",
                                    applicationInfo.packageName));
                        }
                        uri = null;
                    }
                    // Only a successful encoding is written, so a null result is not cached and
                    // the encoder is tried again on the next call for this package.
                    if (uri != null) {
                        Charset charset = wc.a_2.b;
                        d5.a_2.m("charset", charset);
                        byte[] bytes = uri.getBytes(charset);
                        d5.a_2.l("getBytes(...)", bytes);
                        io.sentry.instrumentation.file.d_2 outputStream = d0.h_2.N(new FileOutputStream(iconFile), iconFile);
                        try {
                            outputStream.write(bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                h6.f_2.t(outputStream, e);
                            }
                        }
                        h6.f_2.t(outputStream, null);
                    }
                }
                Object companion = AndroidAppInfo.AppInfo.Companion;
                d5.a_2.j(packageName);
                String label = applicationLabel.toString();
                d5.a_2.j(bArr);
                appInfo = new AndroidAppInfo.AppInfo(packageName, label, bArr, uri);
            } else {
                Object companion = AndroidAppInfo.AppInfo.Companion;
                d5.a_2.j(packageName);
                String label = applicationLabel.toString();
                d5.a_2.j(bArr);
                appInfo = new AndroidAppInfo.AppInfo(packageName, label, bArr, null);
            }
            return appInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write throw rethrow(...) and have the
        // compiler treat that path as ending.
        throw (T) thrown;
    }
}
