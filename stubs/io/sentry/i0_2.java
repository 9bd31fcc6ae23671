// Stands for io.sentry.ILogger (R8-renamed): t = log(level, message, throwable).
package io.sentry;

public interface i0_2 extends ILogger {
    default void t(SentryLevel level, String message, Throwable throwable) {
        log(level, message, throwable);
    }
}
