// Stands for an R8-renamed one-method function interface (apply(input) -> result).
package function;

public interface ValueMapper {
    Object apply(Object input);
}
