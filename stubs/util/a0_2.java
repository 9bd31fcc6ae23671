// Stands for kotlinx.serialization.internal.GeneratedSerializer (R8-renamed).
package util;

public interface a0_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
