// Stands for io.sentry.transport.ICurrentDateProvider (R8-renamed): q = getCurrentTimeMillis.
package io.sentry.transport;

public interface f_2 extends ICurrentDateProvider {
    default long q() {
        return getCurrentTimeMillis();
    }
}
