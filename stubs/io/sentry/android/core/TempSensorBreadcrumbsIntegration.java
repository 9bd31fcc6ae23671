// Stand-in for io.sentry.android.core.TempSensorBreadcrumbsIntegration (gone from Sentry 8, so not on the class path): V = startLock, U = isClosed, c = startSensorListener.
package io.sentry.android.core;

public abstract class TempSensorBreadcrumbsIntegration {
    public final Object V = new Object();
    public volatile boolean U;

    public abstract void c(io.sentry.SentryOptions options);
}
