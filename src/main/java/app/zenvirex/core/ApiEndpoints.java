/*
 * Holds process-wide constants fixed once in the static initializer: the parsed API, log and web
 * base URIs, a PendingIntent mutability flag picked by SDK level, and a maximum height value.
 */
package app.zenvirex.core;

import android.net.Uri;
import android.os.Build;

import checks.ParcelChecks;

public abstract class ApiEndpoints {
    public static final Uri baseUrl;
    public static final Uri logUrl;
    public static final Uri webUrl;
    public static final int pendingIntentMutabilityFlag;
    public static final float maxHeight;

    static {
        // Each parsed Uri passes the not-null check before it is stored in its final field.
        Uri base = Uri.parse("https://vault.example/api/v1");
        ParcelChecks.checkNotNullExpressionValue("parse(...)", base);
        baseUrl = base;
        Uri log = Uri.parse("https://log.vault.example/api/v1");
        ParcelChecks.checkNotNullExpressionValue("parse(...)", log);
        logUrl = log;
        Uri web = Uri.parse("https://vault.example");
        ParcelChecks.checkNotNullExpressionValue("parse(...)", web);
        webUrl = web;
        // PendingIntent.FLAG_MUTABLE from Android 12 on, no flag before.
        pendingIntentMutabilityFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        maxHeight = 600.0f;
    }
}
