// Stands for kotlin.reflect.KProperty (R8-renamed).
package reflection;

public interface PropertyHandle<V> extends kotlin.reflect.KProperty<V> {
}
