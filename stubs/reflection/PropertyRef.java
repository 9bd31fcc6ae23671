// Stands for kotlin.reflect.KProperty (R8-renamed; the same class as reflection.PropertyHandle).
package reflection;

public interface PropertyRef<V> extends PropertyHandle<V> {
}
