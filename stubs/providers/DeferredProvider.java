// Stand-in for com.google.firebase.components.OptionalProvider (R8-renamed; Firebase is not on the class path): delegate, handler, EMPTY_DELEGATE.
package providers;

public class DeferredProvider {
    public static final inject.ValueProvider EMPTY_DELEGATE = () -> null;

    public volatile inject.ValueProvider delegate = EMPTY_DELEGATE;
    public deferred.DeferredHandler handler;
}
