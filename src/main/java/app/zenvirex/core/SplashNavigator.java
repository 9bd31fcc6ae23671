package app.zenvirex.core;

import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.SplashActivity;

public final class SplashNavigator {
    public static void startSplash(Context context, boolean forceReload) {
        d5.a_2.m("context", context);
        Intent intent = new Intent(context, SplashActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity. 32768 is
        // FLAG_ACTIVITY_CLEAR_TASK, which clears the existing task.
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.putExtra("forceReload", forceReload);
        context.startActivity(intent);
    }

    /**
     * This variant always passes forceReload as false.
     */
    public static void startSplash$default(SplashNavigator splashNavigator, Context context) {
        splashNavigator.getClass();
        startSplash(context, false);
    }

    public static void startSplashFromContext(SplashNavigator splashNavigator, Context context) { startSplash(context, false); }

    public static void start(SplashNavigator splashNavigator, Context context) { startSplash(context, false); }
}
