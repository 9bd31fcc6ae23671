/*
 * Receives Firebase Cloud Messaging pushes and turns them into notifications or background sync
 * work. onMessageReceived checks whether a high-priority message arrived at a lower priority and
 * reports it, then routes on the "type" data field. Encrypted session messages go through
 * decryptMessage and JSON decoding into per-sender grouped login-event notifications. Login,
 * unlock and user-confirmation requests each post one notification unless one of the app's screens
 * is in the foreground. Sync messages and token refreshes enqueue online sync work. Dependencies
 * sit in lazy fields, and login-event groups and ids live in static PairSessionHolder state shared
 * across service instances.
 */
package app.zenvirex.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;

import app.zenvirex.R;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.activities.unlock.UnlockActivity;
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity;
import app.zenvirex.android.worker.OnlineSyncWork;

import arrays.ArrayHelpers;

import autofill.AutofillNotifications;

import builtins.SerializerHelpers;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import compat.ContextHelper;
import compat.LinesStyle;
import compat.NotificationBuilder;

import app.zenvirex.core.EmptySuspendLambda;
import app.zenvirex.core.FirebaseTokenHelper;
import app.zenvirex.core.JsonConfig;
import app.zenvirex.core.MessagingServiceDependencies;
import app.zenvirex.core.SessionIcon;
import app.zenvirex.core.SessionIconCompanion;
import app.zenvirex.core.SessionMessage;
import app.zenvirex.core.UnlockRejectIntents;
import app.zenvirex.core.UnlockRequestCoroutine;

import coroutines.CoroutineHelpers;

import kotlinx.serialization.SerializationException;

import drawing.DrawableHelper;


import io.sentry.Sentry;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlinx.serialization.json.Json;

import lazy.LazyValue;

import notify.NotificationGroup;
import notifications.PairSessionHolder;
import notify.SessionIconSwitch;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.GlobalScope;

import onboarding.OnboardingPrefs;

import sodium.SodiumLibrary;

import app.splash.UnlockIntents;

import startup.DecryptionException;
import app.startup.Defaults;

import workers.OnlineSyncEnqueuer;

import text.TextCharsets;

import timber.log.Timber;

import update.MessageChecks;

import app.userconfirm.UserConfirmIntents;

import androidx.work.WorkManager;

public final class HeyFirebaseMessagingService extends FirebaseMessagingService {
    public static final FirebaseTokenHelper Companion;
    public final LazyValue lazyService;
    /**
     * Resolves to the PairSessionHolder that supplies the context, the NotificationManager, the
     * channels and the builders for every notification posted here.
     */
    public final LazyValue notificationHelper;
    /**
     * Resolves to OnboardingPrefs, which holds the base64 private key that handleSessionMessage
     * needs to decrypt session messages.
     */
    public final LazyValue preferences;
    /**
     * Resolves to the WorkManager that OnlineSyncEnqueuer uses for the sync message type and for
     * token refreshes.
     */
    public final LazyValue workManager;

    static {
        Companion = new FirebaseTokenHelper();
    }

    /**
     * Each dependency is wrapped in a LazyValue, so nothing is built until a handler first calls
     * getValue. Each wrapper gets this service and a distinct number, and the casts at each use
     * show what each one resolves to.
     */
    public HeyFirebaseMessagingService() {
        super();
        this.notificationHelper = new LazyValue(new MessagingServiceDependencies(this, 0));
        this.lazyService = new LazyValue(new MessagingServiceDependencies(this, 2));
        this.workManager = new LazyValue(new MessagingServiceDependencies(this, 3));
        this.preferences = new LazyValue(new MessagingServiceDependencies(this, 1));
    }

    /**
     * Opens a libsodium crypto_box sealed to this device. Both arguments are base64 with flag 2
     * (Base64.NO_WRAP). The private key comes from preferences and the payload from the push. It
     * throws DecryptionException when authentication fails, so a tampered or misaddressed message
     * never yields text.
     */
    public static String decryptMessage(String privKeyBase64, String encryptedBase64) throws DecryptionException {
        SodiumLibrary sodium = Defaults.instance;
        byte[] privKey = Base64.decode(privKeyBase64, 2);
        byte[] payload = Base64.decode(encryptedBase64, 2);
        // payload layout: 24-byte nonce, 32-byte sender public key, ciphertext
        byte[] nonce = ArrayHelpers.copyRange(payload, 0, 24);
        // Bytes 24 up to 56 hold the sender's 32-byte public key, and the rest is the ciphertext.
        // For a 100-byte payload, the nonce is bytes 0-23, the key is bytes 24-55 and the
        // ciphertext is 44 bytes.
        byte[] senderPublicKey = ArrayHelpers.copyRange(payload, 24, 56);
        byte[] cipherText = ArrayHelpers.copyRange(payload, 56, payload.length);
        // crypto_box_open_easy strips the 16-byte authentication tag, so the plaintext buffer is
        // 16 bytes shorter than the ciphertext. The 44-byte example yields 28 bytes. A ciphertext
        // under 16 bytes gives a negative size, and the allocation throws here, before decryption.
        byte[] bytesArray = new byte[cipherText.length - 16];
        // libsodium returns 0 only when the tag verifies. Any other result leaves bytesArray
        // unusable, so it throws instead of returning.
        if(Defaults.instance.crypto_box_open_easy(bytesArray, cipherText, cipherText.length, nonce, senderPublicKey, privKey) != 0) {
            throw new DecryptionException();
        }

        return new String(bytesArray, TextCharsets.DEFAULT);
    }

    @Override  // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        // Holds the delivered priority in the same encoding as priorityToInt: 1 is high, 2 is
        // normal and 0 is anything else. It starts at normal and changes only when the original
        // priority was high.
        int priority = 2;
        BaseBundle bundle = message.bundle;
        String priorityHeader = bundle.getString("google.original_priority");
        if(priorityHeader == null) {
            priorityHeader = bundle.getString("google.priority");
        }

        // For example, an original "high" gives 1, so the delivered priority is examined. "normal"
        // or a missing header skips the whole check.
        int priorityToInt = "high".equals(priorityHeader) ? 1 : ("normal".equals(priorityHeader) ? 2 : 0);
        if(priorityToInt == 1) {
            String delivered = bundle.getString("google.delivered_priority");
            // a reduced priority without a delivered value counts as normal
            if(delivered != null || !"1".equals(bundle.getString("google.priority_reduced"))) {
                if(delivered == null) {
                    delivered = bundle.getString("google.priority");
                }

                // If the message was sent as high but delivered as "normal", priority stays 2. An
                // unknown delivered value gives 0. Either way, priority is not 1, so the message
                // is logged and reported to Sentry as deprioritized.
                if("high".equals(delivered)) {
                    priority = 1;
                }
                else if(!"normal".equals(delivered)) {
                    priority = 0;
                }
            }

            if(priority != 1) {
                Timber.Forest.getClass();
                if(Timber.treeCount() > 0) {
                    Timber.Forest.d((Throwable) null, "received deprioritized fcm message");
                }

                Sentry.captureMessage("received deprioritized fcm message");
            }
        }

        // Every handler below runs inside this try. An exception from decoding, decryption sizing
        // or notification building is logged and reported instead of escaping the service.
        try {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "received wakeup!");
            }

            String type = (String)message.getData().get("type");
            if(type != null) {
                // The hash only narrows the choice. Each case still compares the full string, so a
                // different type with the same hash falls through and does nothing.
                switch(type.hashCode()) {
                    case -1941818530: {
                        if(!type.equals("session_message")) {
                            break;
                        }

                        this.handleSessionMessage(message.getSentTime(), ((String)message.getData().get("sender")), ((String)message.getData().get("message")));
                        break;
                    }
                    case -1833496647: {
                        if(!type.equals("login_request")) {
                            break;
                        }

                        // The three request types post a notification only when
                        // MessageChecks.shouldHandle accepts the message. The session_message and
                        // sync types skip this check.
                        if(!MessageChecks.shouldHandle(message)) {
                            break;
                        }

                        this.showLoginNotification(((String)message.getData().get("channel_id")));
                        break;
                    }
                    case -1012599660: {
                        if(!type.equals("unlock_request")) {
                            break;
                        }

                        if(!MessageChecks.shouldHandle(message)) {
                            break;
                        }

                        this.showUnlockNotification(((String)message.getData().get("session_id")));
                        break;
                    }
                    case -461099911: {
                        if(!type.equals("user_confirmation_request")) {
                            break;
                        }

                        if(!MessageChecks.shouldHandle(message)) {
                            break;
                        }

                        this.showUserConfirmNotification(((String)message.getData().get("user_confirmation_id")));
                        break;
                    }
                    case 3545755: {
                        if(!type.equals("sync")) {
                            break;
                        }

                        OnlineSyncWork.Companion.getClass();
                        WorkManager onlineSyncWork = (WorkManager)this.workManager.getValue();
                        BaseBundle messageBundle = message.bundle;
                        // The FCM message id is taken from "google.message_id" or, failing that,
                        // "message_id". It may still be null when it reaches the enqueuer, which
                        // is the same value onNewToken passes.
                        String messageId = messageBundle.getString("google.message_id");
                        if(messageId == null) {
                            messageId = messageBundle.getString("message_id");
                        }

                        OnlineSyncEnqueuer.enqueue(onlineSyncWork, messageId);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        catch(Exception ex) {
            Timber.Forest.e(ex);
            Sentry.captureException(ex);
        }
    }

    @Override  // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        Timber.Forest.getClass();
        if(Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "new fcm token received");
        }

        OnlineSyncWork.Companion.getClass();
        WorkManager onlineSyncWork = (WorkManager)this.workManager.getValue();
        OnlineSyncEnqueuer.enqueue(onlineSyncWork, null);
    }

    /**
     * Validates the push fields, decrypts the payload with the stored session key and decodes it
     * as JSON into a SessionMessage. Only a LoginSessionMessage produces output: a notification
     * with one line per login event, grouped by sender. A missing field, a missing key, a
     * decryption failure or JSON that won't decode each end the method without a notification.
     */
    public final void handleSessionMessage(long timestamp, String sender, String message) {
        if(sender == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field in session_message push message: sender");
            }

            return;
        }

        if(message == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field in session_message push message: message");
            }

            return;
        }

        LazyValue lazy = this.preferences;
        // The key is checked here and read again below. When no key is stored, the method logs and
        // stops before any decryption.
        if(((OnboardingPrefs)lazy.getValue()).prefs.getString("sessionEncPrivKeyBase64", null) == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing sessionEncPrivKey for session_message");
            }

            return;
        }

        String decryptedMessage;
        try {
            String privKey = ((OnboardingPrefs)lazy.getValue()).prefs.getString("sessionEncPrivKeyBase64", null);
            decryptedMessage = HeyFirebaseMessagingService.decryptMessage(privKey, message);
        }
        catch(DecryptionException e) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e(e, "Could not decrypt session message");
            }

            Sentry.captureException(e);
            return;
        }

        var sessionMessageCompanion = SessionMessage.Companion;
        sessionMessageCompanion.getClass();
        SessionMessage sessionMessage;
        try {
            Json json = JsonConfig.json;
            json.getClass();
            sessionMessage = (SessionMessage)json.decodeFromString(SerializerHelpers.wrap(sessionMessageCompanion.serializer()), decryptedMessage);
        }
        catch(SerializationException e) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e(e, "Could not interpret push message (unknown message type?)");
            }

            // An unknown or malformed message type becomes null, so the instanceof check below
            // fails and nothing is shown.
            sessionMessage = null;
        }

        if(sessionMessage instanceof LoginSessionMessage) {
            PairSessionHolder sessionHolder = (PairSessionHolder)this.notificationHelper.getValue();
            LoginSessionMessage loginMessage = (LoginSessionMessage)sessionMessage;
            String domain = loginMessage.domain;
            String username = loginMessage.username;
            LoginSessionMessageSession session = loginMessage.session;
            String sessionName = session.description;
            SessionIconCompanion sessionIconCompanion = SessionIcon.Companion;
            String iconStr = session.iconType;
            sessionIconCompanion.getClass();
            SessionIcon icon = SessionIconCompanion.fromName(iconStr);
            sessionHolder.getClass();
            Context context = sessionHolder.context;
            NotificationManager manager = sessionHolder.notificationManager;
            // Notification channels exist only from API 26 on. Creating the channel on every
            // message is harmless because the manager keeps a channel that already exists.
            if(Build.VERSION.SDK_INT >= 26) {
                AutofillNotifications.doNothing();
                NotificationChannel channel = AutofillNotifications.createEventLoginChannel(context.getString(R.string.notify_channel_event_login_name));
                channel.setDescription(context.getString(R.string.notify_channel_event_login_description));
                AutofillNotifications.enableVibration(channel);
                channel.setVibrationPattern(PairSessionHolder.VIBRATION_PATTERN);
                manager.createNotificationChannel(channel);
            }

            Sentry.addBreadcrumb("notification:login-event");
            // Searches the live notifications for one tagged with this sender, because
            // notifications are posted with the sender as their tag.
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            int count = activeNotifications.length;
            StatusBarNotification statusBarNotification = null;
            for(int i = 0; true; ++i) {
                if(i >= count) {
                    break;
                }

                StatusBarNotification candidate = activeNotifications[i];
                if(Objects.equals(candidate.getTag(), sender)) {
                    statusBarNotification = candidate;
                    break;
                }
            }

            // If the user has dismissed the sender's notification, its stale group is dropped. The
            // next message then starts a fresh group with a new id and no old lines.
            boolean removed = statusBarNotification == null;
            LinkedHashMap groups = PairSessionHolder.groups;
            if(removed) {
                groups.remove(sender);
            }

            Object notificationGroup = groups.get(sender);
            if(notificationGroup == null) {
                PairSessionHolder.Companion.getClass();
                // Ids come from a static counter that wraps. For example, when nextId is 0x7FFD,
                // that value is used and the counter becomes 0x7FFE, which exceeds the limit and
                // resets it to 100.
                int id = PairSessionHolder.nextId;
                PairSessionHolder.nextId = id + 1;
                if(PairSessionHolder.nextId > 0x7FFD) {
                    PairSessionHolder.nextId = 100;
                }

                notificationGroup = new NotificationGroup(id);
                groups.put(sender, ((NotificationGroup)notificationGroup));
            }

            NotificationGroup group = (NotificationGroup)notificationGroup;
            // Domain and username are HTML-escaped before going into the format string, so markup
            // in them shows as literal text once the line is parsed as HTML. The time uses
            // DateFormat.SHORT style, which is the value 3.
            String content = context.getString(R.string.notify_login_event_line, TextUtils.htmlEncode(domain), TextUtils.htmlEncode(username), DateFormat.getTimeInstance(3).format(new Date(timestamp)));
            Spanned html = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(content, 63) : Html.fromHtml(content);
            // Inserting at index 0 keeps the newest event first. The summary's plural form follows
            // the line count, so three events select the quantity for 3.
            group.lines.add(0, html);
            String summary = context.getResources().getQuantityString(R.plurals.notify_login_event_summary, group.lines.size(), group.lines.size());
            Bitmap bitmap = null;
            // When the mapping gives 1 for this icon, bitmap stays null and no large icon is set.
            // Every other icon is composited into a bitmap the size of a notification large icon.
            switch(SessionIconSwitch.MAPPING[icon.ordinal()]) {
                case 1: {
                    break;
                }
                default: {
                    Object lock = ContextHelper.lock;
                    Drawable iconDrawable = ContextCompat.getDrawable(context, icon.drawableRes);
                    Drawable badgeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_zenvirex_icon_positive);
                    int h = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
                    bitmap = Bitmap.createBitmap(context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width), h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The session icon fills 70% of the width and is shifted in by a quarter of
                    // that size. On a 256 px wide bitmap that is about 179 px at an offset of 44.8
                    // px.
                    float iconSize = ((float)(canvas.getWidth() * 0.7));
                    float iconOffset = iconSize * 0.25f;
                    int iconSaveCount = canvas.save();
                    canvas.translate(iconOffset, iconOffset);
                    // The try/finally restores the canvas even if drawing throws, so the
                    // translation never leaks into the badge drawing below.
                    try {
                        DrawableHelper.draw(iconDrawable, canvas, ((int)iconSize), ((int)iconSize));
                    }
                    finally {
                        canvas.restoreToCount(iconSaveCount);
                    }

                    // The badge is 45% of the width and is anchored to the bottom-right corner. On
                    // 256 px it is 115.2 px placed at 140.8 px.
                    iconSize = ((float)(canvas.getWidth() * 0.45));
                    iconOffset = ((float)canvas.getWidth()) - iconSize;
                    float badgeTop = ((float)canvas.getHeight()) - iconSize;
                    int badgeSaveCount = canvas.save();
                    canvas.translate(iconOffset, badgeTop);
                    try {
                        Paint paint = new Paint();
                        // The backdrop colour follows night mode. Masking uiMode with 0x30
                        // (UI_MODE_NIGHT_MASK) and comparing to 0x20 (UI_MODE_NIGHT_YES) picks the
                        // dark background, and otherwise the light one.
                        paint.setColor(ContextCompat.getColor(context, (((context.getResources().getConfiguration().uiMode & 0x30) == 0x20) ? android.R.color.background_dark : android.R.color.background_light)));
                        // A radius of size/1.8 is slightly larger than half the badge, about 64 px
                        // against 57.6 px on 256 px. The circle therefore rings the badge with
                        // background colour.
                        canvas.drawCircle(iconSize / 2.0f, iconSize / 2.0f, iconSize / 1.8f, paint);
                        DrawableHelper.draw(badgeDrawable, canvas, ((int)iconSize), ((int)iconSize));
                    }
                    finally {
                        canvas.restoreToCount(badgeSaveCount);
                    }
                }
            }

            // Events sent more than 10 seconds ago post silently. A message sent 12 s before
            // arrival updates the group without alerting.
            boolean isDelayed = System.currentTimeMillis() - timestamp > 10000;
            NotificationBuilder builder = sessionHolder.createBuilder("channel_event_login");
            builder.setContentTitle(sessionName);
            builder.setContentText(html);
            LinesStyle style = new LinesStyle(1);
            // Every stored line goes into the expanded style through limitLength, oldest last, and
            // null entries are skipped.
            for(Object line: group.lines) {
                if(line != null) {
                    ((ArrayList)style.lines).add(NotificationBuilder.limitLength(((CharSequence)line)));
                }
            }

            style.summaryText = NotificationBuilder.limitLength(summary);
            style.summaryTextSet = true;
            builder.setStyle(style);
            builder.setLargeIcon(bitmap);
            builder.groupKey = null;
            builder.setPriority(2);
            builder.setFlag(8, false);
            // The notification timestamp is the push's send time rather than the posting time.
            builder.notification.when = timestamp;
            builder.setFlag(16, true);
            builder.timeoutAfter = 0;
            builder.badgeIconType = 0;
            if(isDelayed) {
                builder.silent = true;
            }

            Notification notification = builder.build();
            // The sender tag together with the group id makes later events from the same sender
            // replace this notification instead of stacking new ones.
            manager.notify(sender, group.id, notification);
        }
    }

    /**
     * Shows a pairing/login request unless MainActivity, UnlockActivity, PairActivity or
     * UserConfirmActivity is in the foreground, on the assumption that those screens deal with the
     * request themselves. The action and channel-id data on the reject intent keep its
     * PendingIntent apart from the user-confirmation one, which also uses request code 0.
     */
    public final void showLoginNotification(String channelId) {
        if(MainActivity.Companion.getInstance()) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring login notification");
                return;
            }

            return;
        }

        if(UnlockActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring login notification");
                return;
            }

            return;
        }

        if(PairActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring login notification");
                return;
            }

            return;
        }

        if(UserConfirmActivity.isInForeground) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring login notification");
                return;
            }

            return;
        }

        if(channelId == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field sessionId, displaying no notification");
            }

            return;
        }

        PairSessionHolder sessionHolder = (PairSessionHolder)this.notificationHelper.getValue();
        sessionHolder.getClass();
        Context context = sessionHolder.context;
        NotificationManager manager = sessionHolder.notificationManager;
        if(Build.VERSION.SDK_INT >= 26) {
            AutofillNotifications.doNothing();
            NotificationChannel channel = AutofillNotifications.createLoginChannel(context.getString(R.string.notify_channel_login_name));
            channel.setDescription(context.getString(R.string.notify_channel_login_description));
            AutofillNotifications.enableVibration(channel);
            manager.createNotificationChannel(channel);
        }

        Sentry.addBreadcrumb("notification:login");
        NotificationBuilder builder = sessionHolder.createBuilder("channel_login");
        builder.setContentTitle(context.getString(R.string.notify_login_title));
        builder.setContentText(context.getString(R.string.notify_login_text));
        PushService.Companion.getClass();
        Intent rejectIntent = new Intent(context, PushService.class);
        rejectIntent.setAction("login_reject");
        // The channel id travels as the data Uri's scheme-specific part with scheme "channelId",
        // which gives each channel a distinct PendingIntent.
        rejectIntent.setData(Uri.fromParts("channelId", channelId, null));
        // Dismissing the notification sends login_reject to PushService once.
        builder.notification.deleteIntent = PendingIntent.getService(context, 0, rejectIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Intent intent = new Intent(context, PairActivity.class);
        intent.putExtra("channelId", channelId);
        // Tapping opens PairActivity with the channel id. FLAG_UPDATE_CURRENT makes a newer login
        // replace the extras of an existing PendingIntent with the same request code.
        builder.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setPriority(-1);
        Notification notification = builder.build();
        // Posts under id 1 with no tag. The unlock and user-confirmation notifications use the
        // same id, so whichever is posted last replaces the others.
        manager.notify(1, notification);
    }

    /**
     * Shows an unlock request with the same foreground and null checks as the login request. It
     * uses the shared unlock channel, a full-screen intent on API 26 and above, a reject action on
     * dismissal and a tap action that opens the unlock screen.
     */
    public final void showUnlockNotification(String sessionId) {
        if(MainActivity.Companion.getInstance()) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring unlock notification");
                return;
            }

            return;
        }

        if(UnlockActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring unlock notification");
                return;
            }

            return;
        }

        if(PairActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring unlock notification");
                return;
            }

            return;
        }

        if(UserConfirmActivity.isInForeground) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring unlock notification");
                return;
            }

            return;
        }

        if(sessionId == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field sessionId, displaying no notification");
            }

            return;
        }

        PairSessionHolder sessionHolder = (PairSessionHolder)this.notificationHelper.getValue();
        sessionHolder.getClass();
        Context context = sessionHolder.context;
        sessionHolder.createUnlockChannel();
        Sentry.addBreadcrumb("notification:unlock");
        NotificationBuilder builder = sessionHolder.createBuilder("channel_unlock");
        Notification baseNotification = builder.notification;
        // The small icon is set directly on the wrapped Notification instead of through the
        // builder.
        baseNotification.icon = R.drawable.ic_zenvirex_icon_60dp;
        builder.setContentTitle(context.getString(R.string.notify_unlock_title));
        builder.setContentText(context.getString(R.string.notify_unlock_text));
        if(Build.VERSION.SDK_INT >= 26) {
            Intent intent = UnlockIntents.buildIntent(context, sessionId, "fullscreen", false);
            // A new task is needed because the activity is started from a service context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fullscreen", true);
            // The full-screen intent is set only on API 26 and above.
            builder.fullScreenIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            builder.setFlag(0x80, true);
        }

        builder.setPriority(5);
        baseNotification.vibrate = PairSessionHolder.VIBRATION_PATTERN;
        PushService.Companion.getClass();
        // Dismissing the notification fires the reject intent built for this session id, so a
        // swiped-away unlock request is answered rather than left pending.
        baseNotification.deleteIntent = UnlockRejectIntents.createUnlockRejectIntent(context, sessionId);
        builder.contentIntent = UnlockIntents.createPendingIntent(context, sessionId);
        Notification notification = builder.build();
        sessionHolder.notificationManager.notify(1, notification);
        // After the notification is posted, a coroutine for this session is started in
        // GlobalScope. It is not tied to the service's lifecycle, so it can outlive this call.
        CoroutineHelpers.launch(GlobalScope.INSTANCE, null, 0, new UnlockRequestCoroutine(this, sessionId, null), 3);
    }

    /**
     * Shows a user-confirmation request. It mirrors showUnlockNotification, but uses
     * UserConfirmIntents for the full-screen and tap actions and sends user_confirmation_reject to
     * PushService when the notification is dismissed.
     */
    public final void showUserConfirmNotification(String sessionId) {
        if(MainActivity.Companion.getInstance()) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring user confirm notification");
                return;
            }

            return;
        }

        if(UnlockActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring user confirm notification");
                return;
            }

            return;
        }

        if(PairActivity.isActive) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring user confirm notification");
                return;
            }

            return;
        }

        if(UserConfirmActivity.isInForeground) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.d((Throwable) null, "activity is in foreground, ignoring user confirm notification");
                return;
            }

            return;
        }

        if(sessionId == null) {
            Timber.Forest.getClass();
            if(Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Missing field sessionId, displaying no notification");
            }

            return;
        }

        PairSessionHolder sessionHolder = (PairSessionHolder)this.notificationHelper.getValue();
        sessionHolder.getClass();
        Context context = sessionHolder.context;
        sessionHolder.createUnlockChannel();
        Sentry.addBreadcrumb("notification:userConfirmation");
        NotificationBuilder builder = sessionHolder.createBuilder("channel_unlock");
        Notification baseNotification = builder.notification;
        baseNotification.icon = R.drawable.ic_zenvirex_icon_60dp;
        builder.setContentTitle(context.getString(R.string.notify_uc_title));
        builder.setContentText(context.getString(R.string.notify_uc_text));
        if(Build.VERSION.SDK_INT >= 26) {
            Intent intent = UserConfirmIntents.createIntent(context, sessionId, "fullscreen", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fullscreen", true);
            builder.fullScreenIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            builder.setFlag(0x80, true);
        }

        builder.setPriority(5);
        baseNotification.vibrate = PairSessionHolder.VIBRATION_PATTERN;
        PushService.Companion.getClass();
        Intent rejectIntent = new Intent(context, PushService.class);
        rejectIntent.setAction("user_confirmation_reject");
        // The confirmation id goes into the data Uri under scheme "userConfirmationId". Together
        // with the action, this keeps the PendingIntent separate from the login reject intent.
        rejectIntent.setData(Uri.fromParts("userConfirmationId", sessionId, null));
        baseNotification.deleteIntent = PendingIntent.getService(context, 0, rejectIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Intent intent2 = UserConfirmIntents.createIntent(context, sessionId, "content", false);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.contentIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = builder.build();
        // Shares id 1 with the login and unlock notifications, so a confirmation request replaces
        // any of them that is still showing.
        sessionHolder.notificationManager.notify(1, notification);
        CoroutineHelpers.launch(GlobalScope.INSTANCE, null, 0, new EmptySuspendLambda(null), 3);
    }
}
