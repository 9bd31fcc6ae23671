// Stands for io.sentry.SentryOptions.BeforeSendCallback (R8-renamed).
package io.sentry;

public interface e3_2 extends SentryOptions.BeforeSendCallback {
}
