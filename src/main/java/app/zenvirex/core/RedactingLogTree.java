/*
 * Log sink that scrubs each message with two regular expressions before writing to
 * android.util.Log, also reporting Log.ASSERT (7) messages to Sentry at ERROR level, and splitting
 * long output.
 */
package app.zenvirex.core;

import android.util.Log;

import app.zenvirex.android.ZenvirexApplication;
import io.sentry.SentryLevel;

public final class RedactingLogTree extends qd.b_2 {
    public final ZenvirexApplication application;

    public RedactingLogTree(ZenvirexApplication zenvirexApplication) {
        this.application = zenvirexApplication;
    }

    /**
     * Accepts INFO (4) and above always, and DEBUG (3) too when the application's
     * debugLoggingEnabled flag is set; VERBOSE (2) never passes.
     */
    @Override
    public final boolean j(int priority) {
        return priority >= 4 || (this.application.debugLoggingEnabled && priority >= 3);
    }

    @Override
    public final void k(int priority, String tag, String message) {
        d5.a_2.m("message", message);
        String redacted = ZenvirexApplication.REDACTION_REGEX.Q.matcher(message).replaceAll("\"<redacted>\"");
        d5.a_2.l("replaceAll(...)", redacted);
        // The second pattern runs on the output of the first, and each match of either becomes the
        // literal "<redacted>" with its quotes.
        String fullyRedacted = ZenvirexApplication.SECOND_REDACTION_REGEX.Q.matcher(redacted).replaceAll("\"<redacted>\"");
        d5.a_2.l("replaceAll(...)", fullyRedacted);
        if (fullyRedacted.length() < 4000) {
            if (priority == 7) {
                p5.a_2.K(tag, SentryLevel.ERROR, fullyRedacted, null);
                Log.wtf(tag, fullyRedacted);
                return;
            } else {
                Log.println(priority, tag, fullyRedacted);
                return;
            }
        }
        // Long messages are logged in chunks of at most 4000 characters, split at line breaks
        int length = fullyRedacted.length();
        int start = 0;
        while (start < length) {
            int newline = wc.j_2.b0(fullyRedacted, '\n', start, false, 4);
            // A line ends at the index b0 returns for '\n' from start, or at length when it
            // returns -1.
            int lineEnd = newline != -1 ? newline : length;
            while (true) {
                int end = Math.min(lineEnd, start + 4000);
                String chunk = fullyRedacted.substring(start, end);
                d5.a_2.l("(this as java.lang.Strin\u2026ing(startIndex, endIndex)", chunk);
                if (priority == 7) {
                    p5.a_2.K(tag, SentryLevel.ERROR, chunk, null);
                    Log.wtf(tag, chunk);
                } else {
                    Log.println(priority, tag, chunk);
                }
                if (end >= lineEnd) {
                    // Moving to end + 1 drops the newline itself; a 9000-character line with no
                    // break logs [0,4000), [4000,8000), [8000,9000), then start becomes 9001 and
                    // the loop ends.
                    start = end + 1;
                    break;
                }
                start = end;
            }
        }
    }
}
