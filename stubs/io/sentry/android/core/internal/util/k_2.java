// Stands for io.sentry.android.core.internal.util.SentryFrameMetricsCollector (R8-renamed; its choreographer field is private): Z = choreographer.
package io.sentry.android.core.internal.util;

public class k_2 {
    public volatile android.view.Choreographer Z;
}
