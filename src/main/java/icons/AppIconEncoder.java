/*
 * Draws an installed app's icon into a 48 by 48 ARGB bitmap, compresses that bitmap to PNG and
 * returns it as a base64 data URI string.
 */
package icons;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * An installed app's icon as a PNG data URI, as AppInfoLoader caches it under appicons/.
 */
public final class AppIconEncoder {
    private static final int SIZE = 48;

    private AppIconEncoder() {
    }

    public static String encode(PackageManager packageManager, ApplicationInfo applicationInfo) throws PackageManager.NameNotFoundException {
        Drawable icon = packageManager.getApplicationIcon(applicationInfo.packageName);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The drawable is stretched over the whole canvas, whatever its own size.
        icon.setBounds(0, 0, SIZE, SIZE);
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line, because line breaks inside the data URI would
        // break it.
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
