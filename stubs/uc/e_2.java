// Stands for kotlin.reflect.KProperty (R8-renamed).
package uc;

public interface e_2<V> extends kotlin.reflect.KProperty<V> {
}
