// Stands for an R8-renamed one-method library function interface (unidentified; apply(input) -> result).
package mapping;

public interface MappingFunction {
    Object apply(Object input);
}
