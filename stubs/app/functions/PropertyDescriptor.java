// Stands for kotlin.reflect.KProperty (R8-renamed).
package app.functions;

public interface PropertyDescriptor<V> extends kotlin.reflect.KProperty<V> {
}
