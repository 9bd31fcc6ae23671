/*
 * A coroutine body bound to one MainActivity that finishes all of its work in a single step
 * without suspending. create makes a fresh instance that carries the same activity. invoke builds
 * that instance, runs invokeSuspend with Unit, and returns Unit whatever invokeSuspend returned.
 * The steps run in a fixed order: prefs first, splash start second, finish last.
 */
package app.zenvirex.ui;

import android.content.Context;

import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.main.MainActivity;

import checks.ParcelChecks;
import app.zenvirex.core.SplashNavigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import onboarding.OnboardingPrefs;
import onboarding.OnboardingPrefsCompanion;
import onboarding.OnboardingState;
import util.ResultChecks;

/**
 * Resets the onboarding state, starts the splash activity and finishes the main activity.
 */
public final class LaunchSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the application context, and the activity finished at the end. create passes it to
     * every new instance.
     */
    public final MainActivity activity;


    public LaunchSplashCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchSplashCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept. The new instance stores only the activity and
        // the completion.
        LaunchSplashCoroutine coroutine = (LaunchSplashCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(result);
        OnboardingPrefsCompanion onboardingPrefs = OnboardingPrefs.Companion;

        MainActivity mainActivity = activity;
        Context context = mainActivity.getApplicationContext();
        ParcelChecks.checkNotNullExpressionValue("getApplicationContext(...)", context);
        // The onboarding prefs are reached through the application context, and the state is reset
        // before the splash start below.
        onboardingPrefs.getInstance(context).setState(OnboardingState.NONE);
        SplashNavigator splashNavigator = SplashActivity.Companion;
        Context applicationContext = mainActivity.getApplicationContext();
        ParcelChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        // The splash start also receives the application context, read from the activity a second
        // time.
        SplashNavigator.start(splashNavigator, applicationContext);
        // finish comes last, after both getApplicationContext calls on the activity.
        mainActivity.finish();
        return Unit.INSTANCE;
    }
}
