/*
 * Caches the first result of a wrapped provider and returns it on every later get. UNINITIALIZED
 * marks an empty cache, so even a null result is cached. If provider.get throws, cached stays
 * empty and the next get tries again.
 */
package provider;

import app.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cached = UNINITIALIZED;
    public volatile Provider provider;

    public ScopedProvider(InstanceFactory instanceFactory) {
        this.provider = instanceFactory;
    }

    public static Provider wrap(InstanceFactory instanceFactory) {
        if ((Object) instanceFactory instanceof ScopedProvider) {
            return instanceFactory;
        }
        return new ScopedProvider(instanceFactory);
    }

    @Override // app.inject.Provider
    public final Object get() {
        Object obj;
        Object obj2 = this.cached;
        Object obj3 = UNINITIALIZED;
        // Double-checked read: the volatile field avoids locking once it is filled, and the second
        // read under the lock stops two threads from both calling the provider.
        if (obj2 == obj3) {
            synchronized (this) {
                Object obj4 = this.cached;
                if (obj4 == obj3) {
                    obj = this.provider.get();
                    Object obj5 = this.cached;
                    // A recursive get on the same thread gets past the reentrant lock and may
                    // already have stored a value. A different result throws here; the same object
                    // is accepted.
                    if (obj5 != UNINITIALIZED && obj5 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj5 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.cached = obj;
                    // The reference to the provider is dropped, and from then on only cached is
                    // used.
                    this.provider = null;
                } else {
                    obj = obj4;
                }
            }
            obj2 = obj;
        }
        return obj2;
    }
}
