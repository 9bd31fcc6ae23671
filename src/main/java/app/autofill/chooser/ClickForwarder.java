/*
 * Turns screen methods into one-argument callbacks. Each instance is a function reference whose
 * kind fixes the receiver's type and the method that invoke reaches. invoke routes kinds 0 and 3
 * to onLoginClick and kinds 1 and 2 to onSessionClick, and each of these switches on kind again to
 * pick the receiver's behaviour. Every other kind is handled as a notification status refresh. The
 * FunctionRef base keeps the receiver and it is cast on each call, so it must match the class
 * chosen for the kind.
 */
package app.autofill.chooser;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.zenvirex.android.ZenvirexApplication;
import app.zenvirex.android.LoginModel;
import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.unlock.UnlockActivity;

import kotlin.Unit;

import checks.ParcelChecks;

import concurrent.DispatcherPool;

import app.zenvirex.core.SessionModel;

import dispatch.DefaultDispatcher;

import androidx.fragment.app.Fragment;

import w4.a_2;
import w4.b0_2;
import w4.r0_2;
import w4.y_2;

import kotlin.jvm.functions.Function1;

import handlers.HandlerDispatcher;

import helpers.CoroutineHelpers;

import lambdas.FunctionRef;

import loaders.MainDispatcherLoader;


import notifications.NotificationStateLiveData;
import notifications.PermissionState;

import app.zenvirex.ui.DevicesFragment;
import app.zenvirex.ui.LoginsFragment;
import app.zenvirex.ui.SessionInfoDialogFragment;
import app.zenvirex.ui.WebViewLoadCoroutine;

import timber.log.Timber;

import app.splash.UnlockIntents;

import androidx.lifecycle.ViewModelKt;

/**
 * Function reference whose kind picks receiver and target: 0
 * AutofillChooseActivity.onClickItem(LoginModel), 1 DevicesFragment.onClickItem(SessionModel), 2
 * DevicesFragment.onLongClickItem, 3 LoginsFragment.onClickItem(LoginModel), 4
 * NotificationStateLiveData.refresh(int).
 */
public final class ClickForwarder extends FunctionRef implements Function1 {
    public final int kind;

    public ClickForwarder(Object receiver, int kind) {
        // The three switches give the reference's owner class, method name and JVM signature. Kind
        // 0 and any kind above 4 fall to the defaults, which describe
        // AutofillChooseActivity.onClickItem(LoginModel).
        super(1, receiver,
                switch (kind) {
                    case 1, 2 -> DevicesFragment.class;
                    case 3 -> LoginsFragment.class;
                    case 4 -> NotificationStateLiveData.class;
                    default -> AutofillChooseActivity.class;
                },
                switch (kind) {
                    case 1, 3 -> "onClickItem";
                    case 2 -> "onLongClickItem";
                    case 4 -> "refresh";
                    default -> "onClickItem";
                },
                switch (kind) {
                    case 1 -> "onClickItem(Lapp/zenvirex/android/SessionModel;)V";
                    case 2 -> "onLongClickItem(Lapp/zenvirex/android/SessionModel;)V";
                    case 3 -> "onClickItem(Lapp/zenvirex/android/LoginModel;)V";
                    case 4 -> "refresh(I)V";
                    default -> "onClickItem(Lapp/zenvirex/android/LoginModel;)V";
                });
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onLoginClick((LoginModel) o);
                return unit;
            case 1:
                onSessionClick((SessionModel) o);
                return unit;
            // Kinds 1 and 2 share this method, which tells a click from a long click by checking
            // kind again.
            case 2:
                onSessionClick((SessionModel) o);
                return unit;
            case 3:
                onLoginClick((LoginModel) o);
                return unit;
            default:
                {
                    int intValue = ((Number) o).intValue();
                    NotificationStateLiveData model = (NotificationStateLiveData) receiver;
                    // Notification channels exist only from API 26, so older devices are reported
                    // as SDK_TOO_LOW without consulting the manager.
                    if (Build.VERSION.SDK_INT < 26) {
                        model.getClass();
                        model.setStatus(PermissionState.SDK_TOO_LOW);
                    } else {
                        NotificationChannel notificationChannel = model.notificationManager.getNotificationChannel(model.channelId);
                        // Only an input of 2 with an existing channel counts as enabled. For
                        // example, 1 gives NOT_ENABLED whatever the channel, 2 with no channel
                        // also gives NOT_ENABLED, and 2 with a channel that can bypass Do Not
                        // Disturb gives ENABLED_WITH_BYPASS.
                        model.setStatus(intValue != 2 ? PermissionState.NOT_ENABLED
                                : notificationChannel == null ? PermissionState.NOT_ENABLED
                                : notificationChannel.canBypassDnd() ? PermissionState.ENABLED_WITH_BYPASS : PermissionState.ENABLED);
                    }
                    return unit;
                }
        }
    }

    public final void onLoginClick(LoginModel model) {
        switch (kind) {
            case 0:
                {
                    ParcelChecks.checkParameter("p0", model);
                    AutofillChooseActivity activity = (AutofillChooseActivity) receiver;
                    AutofillIntents companion = AutofillChooseActivity.Companion;
                    activity.getClass();
                    Timber.Forest tree = Timber.Forest;
                    tree.getClass();
                    // The click is logged only when at least one Timber tree is planted.
                    if (Timber.treeCount() > 0) {
                        tree.d((Throwable) null, "click: " + model);
                    }
                    AutofillChooseViewModel viewModel = activity.getViewModel();
                    // The selection runs as LoginSelectCoroutine in the view model's scope, so it
                    // is cancelled when the view model is cleared rather than with a view.
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoginSelectCoroutine(viewModel, model, null), 3);
                    return;
                }
            // Reached from invoke for kind 3; the receiver is cast to LoginsFragment.
            default:
                {
                    ParcelChecks.checkParameter("p0", model);
                    y_2 fragment = (LoginsFragment) receiver;
                    kotlin.reflect.KProperty[] properties = LoginsFragment.delegatedProperties;
                    b0_2 host = fragment.j();
                    MainActivity activity;
                    // The click has an effect only when the object returned by fragment.j() is a
                    // MainActivity; otherwise it is ignored.
                    if (host instanceof MainActivity) {
                        activity = (MainActivity) host;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        String vaultId = model.vaultId;
                        ParcelChecks.checkParameter("vaultId", vaultId);
                        String loginId = model.loginId;
                        ParcelChecks.checkParameter("loginId", loginId);
                        androidx.lifecycle.x_2 scope = z.d_2.X(activity);
                        DefaultDispatcher dispatcher = DispatcherPool.defaultDispatcher;
                        // WebViewLoadCoroutine receives the activity and both ids. It is launched
                        // on the immediate dispatcher from MainDispatcherLoader, within the scope
                        // derived from the activity.
                        CoroutineHelpers.launch(scope, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).immediate, 0,
                                new WebViewLoadCoroutine(activity, vaultId, loginId, null), 2);
                    }
                    return;
                }
        }
    }

    public final void onSessionClick(SessionModel session) {
        b0_2 host = null;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                {
                    // Replaces any open dialog with the session's info dialog.
                    ParcelChecks.checkParameter("p0", session);
                    y_2 fragment = (DevicesFragment) receiver;
                    kotlin.reflect.KProperty[] properties = DevicesFragment.bindingProperties;
                    b0_2 current = fragment.j();
                    if (current instanceof MainActivity) {
                        host = (MainActivity) current;
                    }
                    // Nothing is shown unless the host is a MainActivity.
                    if (host != null) {
                        String sessionId = session.sessionId;
                        ParcelChecks.checkParameter("sessionId", sessionId);
                        r0_2 fragmentManager = host.n();
                        ParcelChecks.checkExpression("getSupportFragmentManager(...)", fragmentManager);
                        a_2 transaction = new a_2(fragmentManager);
                        // An earlier fragment tagged "dialog" is looked up and passed to
                        // transaction.j before the new dialog is added under the same tag, so
                        // successive clicks keep using that single tag.
                        Fragment existing = host.n().D("dialog");
                        if (existing != null) {
                            transaction.j(existing);
                        }
                        SessionInfoDialogFragment.Companion.getClass();
                        Fragment dialog = new SessionInfoDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog receives the session id only through its arguments, under the
                        // key sessionId.
                        bundle.putString("sessionId", sessionId);
                        dialog.setArguments(bundle);
                        transaction.g(0, dialog, "dialog", 1);
                        transaction.e(false);
                    }
                    return;
                }
            // Reached for kind 2, the long click. It opens the unlock screen for the session only
            // while the application's unlockRequired flag is set; otherwise nothing happens.
            default:
                {
                    ParcelChecks.checkParameter("p0", session);
                    y_2 fragment = (DevicesFragment) receiver;
                    kotlin.reflect.KProperty[] properties = DevicesFragment.bindingProperties;
                    fragment.getClass();
                    ZenvirexApplication.Companion.getClass();
                    if (ZenvirexApplication.unlockRequired) {
                        UnlockIntents intents = UnlockActivity.Companion;
                        // requireContext throws if the fragment is not attached to a context.
                        Context context = fragment.requireContext();
                        intents.getClass();
                        String sessionId = session.sessionId;
                        ParcelChecks.checkParameter("sessionId", sessionId);
                        context.startActivity(UnlockIntents.buildIntent(context, sessionId, null, false));
                    }
                    return;
                }
        }
    }
}
