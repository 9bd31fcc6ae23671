// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (R8-renamed; Firebase is not on the class path).
package deferred;

public interface DeferredHandler {
    void handle(inject.ValueProvider provider);
}
