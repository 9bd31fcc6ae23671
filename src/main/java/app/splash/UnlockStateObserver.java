/*
 * Drives the unlock screen from three view-model streams, with the index fixed at construction
 * picking the stream. The session-list branch finds the session that matches the view model's
 * session ID, then either moves the state to a finish state or fills in the device name, hint and
 * icon. The state branch turns each SplashState, through UnlockStateSwitchMap, into one UI step:
 * resetting, showing progress, closing with a result, opening pairing, posting a missed-unlock
 * notification or starting the review flow. The error branch clears the error, sets ERROR and then
 * recovers or finishes.
 */
package app.splash;

import android.view.View;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import alerts.ChannelSettings;
import notifications.PairSessionHolder;

import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.activities.unlock.UnlockActivity;
import app.zenvirex.core.ClientCore;
import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.NodeDomainException;
import app.zenvirex.core.SessionModel;
import app.zenvirex.core.UnlockRejectIntents;
import app.proto.model.EventType;
import app.tasks.StringJoins;
import app.wrapper.JobStatus;

import kotlin.Unit;

import checks.ParcelChecks;

import com.google.android.play.core.review.ReviewInfo;

import compat.ChannelCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.functions.Function1;

import io.sentry.g2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import launching.CoroutineHelpers;

import androidx.lifecycle.LifecycleOwnerKt;


import compat.NotificationBuilder;
import notifications.Piece;

import onboarding.OnboardingPrefs;

import timber.log.Timber;

/**
 * One observer class serves three streams, chosen by index. 0 handles the session list, 1 handles
 * SplashState changes, and any other value handles errors. Every branch returns
 * Unit.INSTANCE.
 */
public final class UnlockStateObserver extends Lambda implements Function1 {
    public final int index;
    public final UnlockActivity activity;

    public UnlockStateObserver(UnlockActivity unlockActivity, int i) {
        super(1);
        this.index = i;
        this.activity = unlockActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                List sessions = (List) obj;
                UnlockActivity unlockActivity = this.activity;
                if (sessions != null) {
                    SessionModel session = null;
                    // Linear search for the first session whose sessionId equals the view model's
                    // session ID; any later duplicates are ignored.
                    Iterator iterator = sessions.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (ParcelChecks.areEqual(((SessionModel) candidate).sessionId, unlockActivity.getViewModel().getSessionId())) {
                            session = (SessionModel) candidate;
                            break;
                        }
                    }
                    // The session is no longer in the list, so the screen cancels.
                    if (session == null) {
                        Timber.Forest forest = Timber.Forest;
                        if (Timber.treeCount() > 0) {
                            forest.d((Throwable) null, StringJoins.concat("Missing session ", unlockActivity.getViewModel().getSessionId()));
                        }
                        unlockActivity.getViewModel().state.update(SplashState.FINISH_CANCEL);
                        return unit;
                    }
                    // The checks run in order, and each one that finishes the screen returns
                    // early. First: an unlock was requested, unlockJob is not active, and a set
                    // unlockedAt means success.
                    if (unlockActivity.unlockRequested && !unlockActivity.getViewModel().isReviewPending() && session.unlockedAt != null) {
                        unlockActivity.getViewModel().state.update(SplashState.FINISH_OK);
                        return unit;
                    }
                    // Second: an unlock was requested and no finish flow is active, sessionFlowJob
                    // is no longer active, and the session has no unlockRequestAt. This case is
                    // treated as a cancellation.
                    if (unlockActivity.unlockRequested && !unlockActivity.getViewModel().isReviewPending() && !JobStatus.isActive(unlockActivity.getViewModel().sessionFlowJob) && session.unlockRequestAt == null) {
                        // The toast appears only while the activity is not finishing and initJob
                        // is still active.
                        if (!unlockActivity.isFinishing() && unlockActivity.getViewModel().initJob.isActive()) {
                            Toast.makeText(unlockActivity.getApplicationContext(), app.zenvirex.R.string.unlock_toast_cancelled, 0).show();
                        }
                        unlockActivity.getViewModel().state.update(SplashState.FINISH_CANCEL);
                        return unit;
                    }
                    // Both flags are set whenever the session carries a request time, so later
                    // list updates can reach the two checks above.
                    if (session.unlockRequestAt != null) {
                        unlockActivity.unlockRequested = true;
                        // The same flag under the activity's own name: onDestroy cancels the
                        // request it reads.
                        unlockActivity.needsCleanup = true;
                    }
                    // Reached for every found session that did not finish the screen. It shows the
                    // session's description, makes the today hint visible and sets the icon from
                    // session.icon.iconRes.
                    unlockActivity.getBinding().textUnlockDeviceName.setText(session.description);
                    unlockActivity.getBinding().textUnlockHintToday.setVisibility(View.VISIBLE);
                    unlockActivity.getBinding().imageUnlockDeviceIcon.setImageResource(session.icon.iconRes);
                    return unit;
                }
                // Reached only for a null list. Nothing happens but the log, and the state is
                // unchanged.
                Timber.Forest forest = Timber.Forest;
                if (Timber.treeCount() > 0) {
                    forest.d((Throwable) null, "Empty session list");
                }
                return unit;
            }
            case 1: {
                SplashState state = (SplashState) obj;
                // A null state becomes -1, and ordinals without an entry read 0 from STATE_CASES.
                // Both, like label 8, match no case and land in default, which does nothing.
                switch (state == null ? -1 : UnlockStateSwitchMap.STATE_CASES[state.ordinal()]) {
                    case 1: {
                        UnlockActivity unlockActivity = this.activity;
                        // This resets the thingie to its rest offset, shows bit1,
                        // tints the indicator white (-1) and re-enables close.
                        unlockActivity.getBinding().progressUnlock.setVisibility(View.GONE);
                        unlockActivity.getBinding().layoutUnlockThingie.animate().translationX(0.0f).translationY(0.0f).setDuration(150L).start();
                        unlockActivity.getBinding().imageUnlockBit1.animate().alpha(1.0f).setDuration(50L).start();
                        DrawableCompat.setTint(unlockActivity.getDrawable(), -1);
                        unlockActivity.getBinding().imageUnlockClose.setEnabled(true);
                        break;
                    }
                    case 2: {
                        UnlockActivity unlockActivity = this.activity;
                        // Skipped while the user drags, so the dragged position is kept. Otherwise
                        // the thingie is centred vertically on the device icon. Heights are halved
                        // with int division: icon y 400 and height 121 give centre 460, and a
                        // thingie of height 81 gets y 460 - 40 = 420.
                        if (!unlockActivity.touchListener.isDragging()) {
                            float centerY = unlockActivity.getBinding().imageUnlockDeviceIcon.getY() + unlockActivity.getBinding().imageUnlockDeviceIcon.getHeight() / 2;
                            unlockActivity.getBinding().layoutUnlockThingie.setY(centerY - unlockActivity.getBinding().layoutUnlockThingie.getHeight() / 2);
                            unlockActivity.getBinding().imageUnlockBit1.animate().alpha(0.0f).setDuration(50L).start();
                            DrawableCompat.setTint(unlockActivity.getDrawable(), -16711936);
                        }
                        // Progress and the disabled close button apply even during a drag.
                        unlockActivity.getBinding().progressUnlock.setVisibility(View.VISIBLE);
                        unlockActivity.getBinding().imageUnlockClose.setEnabled(false);
                        break;
                    }
                    case 3: {
                        UnlockActivity unlockActivity = this.activity;
                        unlockActivity.getBinding().progressUnlock.setVisibility(View.GONE);
                        // Case 3 does not touch bit1 or the thingie, so they stay as case 2 left
                        // them.
                        unlockActivity.getBinding().imageUnlockBit2.animate().alpha(1.0f).setDuration(50L).start();
                        unlockActivity.getBinding().imageUnlockClose.setEnabled(false);
                        break;
                    }
                    case 4:
                        // -1 is Activity.RESULT_OK; the 0 used in case 6 and in the error branch
                        // is RESULT_CANCELED.
                        this.activity.setResult(-1);
                        this.activity.finish();
                        break;
                    case 5: {
                        this.activity.setResult(-1);
                        Context context = this.activity;
                        ParcelChecks.checkParameter("context", context);
                        Intent intent = new Intent(context, PairActivity.class);
                        intent.putExtra("onboarding", true);
                        // FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK start
                        // pairing in a fresh task, so back does not return to this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        this.activity.finish();
                        break;
                    }
                    case 6:
                        this.activity.setResult(0);
                        this.activity.finish();
                        break;
                    case 7: {
                        Timber.Forest forest = Timber.Forest;
                        if (Timber.treeCount() > 0) {
                            forest.e((Throwable) null, "Unlock timed out, leaving with missed unlock notification");
                        }
                        UnlockActivity unlockActivity = this.activity;
                        // The value of the activity's permissionHelper lazy is used as the holder
                        // of the notification manager and context for the notification.
                        PairSessionHolder notifier = (PairSessionHolder) unlockActivity.permissionHelper.getValue();
                        String sessionId = this.activity.getViewModel().getSessionId();
                        ParcelChecks.checkParameter("sessionId", sessionId);
                        int sdkInt = Build.VERSION.SDK_INT;
                        NotificationManager notificationManager = notifier.notificationManager;
                        Context context = notifier.context;
                        // Notification channels exist from API 26 on; on older versions the
                        // channel setup is skipped.
                        if (sdkInt >= 26) {
                            ChannelCompat.prepareChannel();
                            NotificationChannel channel = ChannelCompat.createChannel(context.getString(app.zenvirex.R.string.notify_channel_missed_unlock_name));
                            channel.setDescription(context.getString(app.zenvirex.R.string.notify_channel_misseded_unlock_description));
                            ChannelSettings.applyChannelOptions(channel);
                            ChannelSettings.applyChannelFlags(channel);
                            notificationManager.createNotificationChannel(channel);
                        }
                        g2_2.a("notification:missed-unlock");
                        NotificationBuilder builder = notifier.newBuilder("channel_missed_unlock");
                        Notification notification = builder.notification;
                        notification.icon = app.zenvirex.R.drawable.ic_zenvirex_icon_60dp;
                        builder.setTitle(context.getString(app.zenvirex.R.string.notify_unlock_title));
                        builder.setText(context.getString(app.zenvirex.R.string.notify_unlock_text));
                        // timeoutAfter is set to 60000 ms, one minute. Priority -1 is
                        // Notification.PRIORITY_LOW, and setDefaults(0) turns off all default
                        // sound, vibration and lights.
                        builder.timeoutAfter = 60000L;
                        builder.priority = -1;
                        builder.setDefaults(0);
                        // Vibration, and then sound and stream type, are also cleared directly on
                        // the notification object.
                        notification.vibrate = null;
                        Notification builderNotification = builder.notification;
                        builderNotification.sound = null;
                        builderNotification.audioStreamType = -1;
                        builderNotification.audioAttributes = Piece.build(Piece.setUsage(Piece.setContentType(Piece.newBuilder(), 4), 5));
                        // Dismissing the notification fires the reject intent for this session.
                        // Tapping it reopens the unlock screen for the same session through
                        // UnlockIntents.createPendingIntent.
                        notification.deleteIntent = UnlockRejectIntents.createUnlockRejectIntent(context, sessionId);
                        builder.contentIntent = UnlockIntents.createPendingIntent(context, sessionId);
                        Notification built = builder.build();
                        ParcelChecks.checkExpression("build(...)", built);
                        // Fixed ID 1 means a later missed unlock replaces this notification
                        // instead of adding a second one.
                        notificationManager.notify(1, built);
                        this.activity.finish();
                        break;
                    }
                    case 9: {
                        UnlockActivity unlockActivity = this.activity;
                        // Without reviewInfo the review step is skipped, and the state moves
                        // straight to FINISH_OK.
                        ReviewInfo reviewInfo = unlockActivity.getViewModel().reviewInfo;
                        if (reviewInfo == null) {
                            this.activity.getViewModel().state.update(SplashState.FINISH_OK);
                            break;
                        }
                        UnlockActivity reviewActivity = this.activity;
                        ClientCore.Companion provider = ClientCore.Companion;
                        Context applicationContext = reviewActivity.getApplicationContext();
                        ParcelChecks.checkExpression("getApplicationContext(...)", applicationContext);
                        ClientCore analytics = provider.get(applicationContext);
                        // Dispatches the review event, then removes the stored unlockDays entry.
                        // apply updates the in-memory prefs at once and writes to disk in the
                        // background.
                        analytics.dispatchEvents(EventType.AND_REVIEW_CONDITIONS_FULFILLED);
                        SharedPreferences prefs = ((OnboardingPrefs) reviewActivity.biometricAvailable.getValue()).prefs;
                        ParcelChecks.checkExpression("prefs", prefs);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("unlockDays");
                        editor.apply();
                        // The review flow runs in the activity's lifecycle scope with the
                        // analytics client and reviewInfo, so it is cancelled when the activity is
                        // destroyed.
                        CoroutineHelpers.launchWithDefaults(LifecycleOwnerKt.getLifecycleScope(reviewActivity), null, 0, new ReviewFlowCoroutine(reviewActivity, analytics, reviewInfo, null), 3);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            default: {
                // Null values are ignored.
                Exception exception = (Exception) obj;
                if (exception != null) {
                    UnlockActivity unlockActivity = this.activity;
                    // The error is cleared and the state set to ERROR before the exception type is
                    // checked, so each branch below starts from ERROR.
                    unlockActivity.getViewModel().error.update(null);
                    UnlockActivity errorActivity = this.activity;
                    errorActivity.getViewModel().state.update(SplashState.ERROR);
                    // Any exception that is not a NodeDomainException is logged and closes the
                    // screen with RESULT_CANCELED.
                    if (!(exception instanceof NodeDomainException)) {
                        Timber.Forest forest = Timber.Forest;
                        if (Timber.treeCount() > 0) {
                            forest.e(exception, "Encountered unhandled error");
                        }
                        errorActivity.setResult(0);
                        errorActivity.finish();
                    } else if (((NodeDomainException) exception).code == ErrorCode.NoResponse.code) {
                        Toast.makeText(errorActivity.getApplicationContext(), app.zenvirex.R.string.snack_error_no_response, 0).show();
                        errorActivity.getViewModel().state.update(SplashState.START);
                    } else {
                        // Any other domain error is also logged and closes the screen with
                        // RESULT_CANCELED.
                        g2_2.b(exception);
                        Timber.Forest forest = Timber.Forest;
                        if (Timber.treeCount() > 0) {
                            forest.e(exception, "Encountered unhandled error, stopping activity");
                        }
                        errorActivity.setResult(0);
                        errorActivity.finish();
                    }
                }
                return unit;
            }
        }
    }
}
