// Stands for kotlin.reflect.KProperty (R8-renamed).
package properties;

public interface PropertyHandle<V> extends kotlin.reflect.KProperty<V> {
}
