// Stands for kotlinx.coroutines.Deferred (R8-renamed).
package app.coroutines;

public interface DeferredJob extends kotlinx.coroutines.Deferred {
}
