/*
 * Picks the screen after the splash: welcome, pairing, or main with or without the incoming deep
 * link, and for QR links pairing with an external warning. a copies the body onto a new
 * continuation and j runs that copy's t; all routing happens in t without suspending.
 */
package app.zenvirex.core;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.activities.welcome.WelcomeActivity;
import pairing.PairActivityLauncher;
import onboarding.OnboardingPrefs;
import onboarding.OnboardingState;

public final class SplashRouteCoroutine extends ic.h_2 implements nc.e_2 {
    public final SplashActivity activity;
    public final boolean isFirstLaunch;
    public final OnboardingPrefs prefs;

    public SplashRouteCoroutine(boolean isFirstLaunch, SplashActivity splashActivity, OnboardingPrefs onboardingPrefs, gc.d_2 continuation) {
        super(2, continuation);
        this.isFirstLaunch = isFirstLaunch;
        this.activity = splashActivity;
        this.prefs = onboardingPrefs;
    }

    @Override
    public final gc.d_2 a(Object obj, gc.d_2 continuation) {
        SplashActivity splashActivity = this.activity;
        OnboardingPrefs onboardingPrefs = this.prefs;
        return new SplashRouteCoroutine(this.isFirstLaunch, splashActivity, onboardingPrefs, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SplashRouteCoroutine) a((yc.v_2) obj, (gc.d_2) obj2)).t(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object t(Object obj) {
        Object coroutineSuspended = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(obj);
        // When isFirstLaunch is false the welcome screen opens and the splash finishes; onboarding
        // state is not read.
        if (!this.isFirstLaunch) {
            SplashActivity splashActivity = this.activity;
            SplashActivity.Companion.getClass();
            WelcomeActivity.Companion.getClass();
            splashActivity.startActivity(new Intent(splashActivity, WelcomeActivity.class));
            splashActivity.finish();
        } else {
            String string = this.prefs.sharedPreferences.getString("onboardingState", null);
            OnboardingState onboardingState;
            // A missing onboardingState counts as DONE; a stored string that names no
            // OnboardingState constant makes valueOf throw IllegalArgumentException.
            if (string == null || (onboardingState = OnboardingState.valueOf(string)) == null) {
                onboardingState = OnboardingState.DONE;
            }
            // Only NONE goes to pairing through PairActivityLauncher; every other state, DONE
            // included, goes on to the link checks.
            if (onboardingState == OnboardingState.NONE) {
                PairActivity.Companion.getClass();
                PairActivityLauncher.start(this.activity);
            } else {
                SplashActivity splashActivity = this.activity;
                SplashActivity.Companion.getClass();
                Uri data = splashActivity.getIntent().getData();
                // Only links whose authority is exactly deeplink.example are forwarded; any other
                // data, or none, opens the main screen with null data.
                if (d5.a_2.g(data != null ? data.getAuthority() : null, "deeplink.example")) {
                    Uri linkData = splashActivity.getIntent().getData();
                    String path;
                    // A null data or path, or a path that fails the s0 check against "/qr/",
                    // counts as a plain deep link passed on to the main screen.
                    if (linkData == null || (path = linkData.getPath()) == null || !wc.j_2.s0(path, "/qr/")) {
                        Uri deepLink = splashActivity.getIntent().getData();
                        MainActivity.Companion.getClass();
                        Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                        mainIntent.setData(deepLink);
                        splashActivity.startActivity(mainIntent);
                        splashActivity.finish();
                    } else {
                        // QR links open pairing with a warning, on a rebuilt back stack when needed
                        PairActivity.Companion.getClass();
                        Intent pairIntent = new Intent(splashActivity, PairActivity.class);
                        pairIntent.putExtra("showExternalWarning", true);
                        Intent parentIntent = null;
                        // Intent(Context, Class) sets the component, so A is always called here.
                        ComponentName component = pairIntent.getComponent();
                        if (component != null) {
                            parentIntent = o8.a_2.A(splashActivity, component);
                        }
                        // By Java precedence this reads (parentIntent != null && c(...)) ||
                        // isTaskRoot(), so a task-root splash always takes this branch.
                        if (parentIntent != null && v3.n_2.c(splashActivity, parentIntent) || splashActivity.isTaskRoot()) {
                            v3.r0_2 stackBuilder = new v3.r0_2(splashActivity);
                            ComponentName targetComponent = pairIntent.getComponent();
                            if (targetComponent == null) {
                                targetComponent = pairIntent.resolveActivity(stackBuilder.R.getPackageManager());
                            }
                            if (targetComponent != null) {
                                // a(targetComponent) is called before pairIntent is appended to Q
                                // and d() runs last; this branch returns early without finishing
                                // the splash.
                                stackBuilder.a(targetComponent);
                            }
                            stackBuilder.Q.add(pairIntent);
                            stackBuilder.d();
                            return kotlin.Unit.INSTANCE;
                        }
                        // Otherwise pairing starts over the splash, which also stays unfinished
                        // here.
                        splashActivity.startActivity(pairIntent);
                    }
                } else {
                    MainActivity.Companion.getClass();
                    Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                    mainIntent.setData(null);
                    splashActivity.startActivity(mainIntent);
                    splashActivity.finish();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
