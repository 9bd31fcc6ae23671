// Stands for io.sentry.Sentry (R8-renamed): a/b/c = addBreadcrumb/captureException/captureMessage, d = getCurrentScopes.
package io.sentry;

import io.sentry.protocol.SentryId;

public final class g2_2 {
    public final IScopes scopes;

    public g2_2(IScopes scopes) {
        this.scopes = scopes;
    }

    public static void a(String message) {
        Sentry.addBreadcrumb(message);
    }

    public static SentryId b(Throwable throwable) {
        return Sentry.captureException(throwable);
    }

    public static SentryId c(String message) {
        return Sentry.captureMessage(message);
    }

    /**
     * Wraps Sentry.getCurrentScopes in a new object on each call, rather than returning the
     * scopes.
     */
    public static g2_2 d() {
        return new g2_2(Sentry.getCurrentScopes());
    }

    /** IScopes.captureMessage(message, level) on the scopes d() returned. */
    public SentryId t(String message, SentryLevel level) {
        return scopes.captureMessage(message, level);
    }
}
