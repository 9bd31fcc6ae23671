/*
 * Opens SplashActivity as the only activity of a fresh task, carrying a forceReload flag; the
 * three static helpers all open it with forceReload false.
 */
package app.zenvirex.core;

import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.SplashActivity;

public final class SplashNavigator {
    public static void startSplash(Context context, boolean forceReload) {
        d5.a_2.m("context", context);
        Intent intent = new Intent(context, SplashActivity.class);
        // A new task is needed when context is not an Activity; the existing task is cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("forceReload", forceReload);
        context.startActivity(intent);
    }

    public static void startSplash$default(SplashNavigator splashNavigator, Context context) {
        // getClass on the navigator throws NullPointerException when it is null, before anything
        // starts.
        splashNavigator.getClass();
        startSplash(context, false);
    }

    /**
     * These two helpers skip that null check.
     */
    public static void startSplashFromContext(SplashNavigator splashNavigator, Context context) { startSplash(context, false); }

    public static void start(SplashNavigator splashNavigator, Context context) { startSplash(context, false); }
}
