// Stands for kotlinx.serialization.internal.GeneratedSerializer (R8-renamed).
package util;

public interface ModelSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
