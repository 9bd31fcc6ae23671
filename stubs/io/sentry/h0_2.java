// Stands for io.sentry.IScopes (R8-renamed; IHub in older Sentry): g = flush.
package io.sentry;

public interface h0_2 extends IScopes {
    default void g(long timeoutMillis) {
        flush(timeoutMillis);
    }
}
