// Stand-in for com.google.firebase.components.LazySet (R8-renamed; Firebase is not on the class path): values = actualSet, pending = providers.
package providers;

public class LazyProviderSet {
    public volatile java.util.Set<Object> values;
    public final java.util.Set<inject.ValueProvider> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
