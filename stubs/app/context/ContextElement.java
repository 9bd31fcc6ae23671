// Stands for kotlin.coroutines.AbstractCoroutineContextElement (R8-renamed).
package app.context;

public abstract class ContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public ContextElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
