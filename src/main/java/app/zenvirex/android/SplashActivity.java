/*
 * Entry activity whose onCreate picks one of two objects by whether the API level is at least 31,
 * calls a() on it before super.onCreate and b() after, then hands off to a
 * SplashRoutingContinuation run from GlobalScope.
 */
package app.zenvirex.android;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.zenvirex.core.SplashNavigator;
import app.zenvirex.core.SplashRoutingContinuation;

import f4.c_2;
import f4.d_2;

import app.util.m_2;

import app.tasks.DispatchHandler;

import kotlinx.coroutines.GlobalScope;

public final class SplashActivity extends m_2 {
    public static final SplashNavigator Companion = new SplashNavigator();

    /**
     * Both static starters pass false to SplashNavigator.startSplash.
     */
    public static void start(android.content.Context context) { SplashNavigator.startSplash(context, false); }

    public static void startSplashFromContext(android.content.Context context) { SplashNavigator.startSplash(context, false); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        d_2 splashScreen;
        // c_2 is assigned to a d_2 variable, so both branches share the calls below.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new c_2(this);
        }
        else {
            splashScreen = new d_2(this);
        }
        splashScreen.a();
        super.onCreate(savedInstanceState);
        splashScreen.b(new DispatchHandler(23));
        Intent intent = this.getIntent();
        // forceReload falls back to false when the intent is null or lacks the extra.
        p5.a_2.E0(GlobalScope.INSTANCE, null, 0, new SplashRoutingContinuation(this, (intent == null ? false : intent.getBooleanExtra("forceReload", false)), null), 3);
    }
}
