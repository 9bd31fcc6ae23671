// Stands for io.sentry.Sentry.OptionsConfiguration (R8-renamed): b = configure.
package io.sentry;

public interface f2_2<T extends SentryOptions> extends Sentry.OptionsConfiguration<T> {
    void b(T options);

    @Override
    default void configure(T options) {
        b(options);
    }
}
