// Stands for io.sentry.android.core.ANRWatchDog (R8-renamed; its fields are private): X = lastKnownActiveUiTimestampMs, Y = reported.
package io.sentry.android.core;

public class a_2 {
    public volatile long X;
    public final java.util.concurrent.atomic.AtomicBoolean Y = new java.util.concurrent.atomic.AtomicBoolean();
}
