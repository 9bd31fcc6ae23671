package appinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import app.zenvirex.android.util.AndroidAppInfo.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.Collator;

/** The webapp's view of an installed app: label, signing-certificate hash and icon (cached as PNG in appicons/). */
public final class AppInfoHelper {
    public static final Collator LOCALE_COMPARATOR = Collator.getInstance();

    private AppInfoHelper() {
    }

    /** Null when the package cannot be read. */
    public static AppInfo buildAppInfo(PackageManager packageManager, PackageInfo packageInfo, File iconDir) {
        try {
            String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            byte[] signature = null;
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                signature = MessageDigest.getInstance("SHA-256").digest(packageInfo.signatures[0].toByteArray());
            }
            File icon = new File(iconDir, packageInfo.packageName + "-" + packageInfo.lastUpdateTime + ".png");
            if (!icon.exists()) {
                Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 48, 48);
                drawable.draw(new Canvas(bitmap));
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                try (FileOutputStream out = new FileOutputStream(icon)) {
                    out.write(png.toByteArray());
                }
            }
            String iconDataUri = "data:image/png;base64," + Base64.encodeToString(Files.readAllBytes(icon.toPath()), Base64.NO_WRAP);
            return new AppInfo(packageInfo.packageName, label, signature, iconDataUri);
        } catch (Exception e) {
            return null;
        }
    }
}
