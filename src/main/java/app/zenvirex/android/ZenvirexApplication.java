package app.zenvirex.android;

import android.app.Application;

import app.tasks.DispatchHandler;
import app.zenvirex.core.RedactingLogTree;

import io.sentry.android.core.SentryAndroid;

import java.util.regex.Pattern;

import application.ApplicationCompanion;
import timber.log.Timber;

/**
 * The Application named in the manifest: sets up Sentry through DispatchHandler's options
 * callback and plants the redacting log tree.
 */
public final class ZenvirexApplication extends Application {
    public static final ApplicationCompanion Companion = new ApplicationCompanion();
    /** Shows the debug entries of the devices overflow menu; off in a release build. */
    public static boolean debugMode;
    /** A long click on a session opens the unlock screen only when this is set. */
    public static boolean unlockRequired;
    /** Values of JSON keys that name secrets, keys, tokens, seeds or codes. */
    public static final Regex REDACTION_REGEX = new Regex(
            "(?<=\"[A-Za-z0-9_]{0,40}(?:[Ss]ecret|[Pp]assword|[Pp]rivKey|[Tt]oken|[Ss]eed|[Cc]ode|[Pp]in)[A-Za-z0-9_]{0,20}\":)\\s*\"[^\"]*\"");
    /** Any other quoted string long enough to be a key or a cipher text in Base64. */
    public static final Regex SECOND_REDACTION_REGEX = new Regex("\"[A-Za-z0-9+/_=-]{40,}\"");
    /** Lets the log tree pass debug messages too. */
    public boolean debugLoggingEnabled;

    @Override
    public void onCreate() {
        super.onCreate();
        SentryAndroid.init(this, new DispatchHandler(0));
        Timber.Forest.plant(new RedactingLogTree(this));
    }

    /** A compiled pattern, as kotlin.text.Regex holds it in field Q. */
    public static final class Regex {
        public final Pattern Q;

        public Regex(String pattern) {
            this.Q = Pattern.compile(pattern);
        }
    }
}
