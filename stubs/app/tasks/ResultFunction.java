// Stands for an R8-renamed one-method library function interface (unidentified; apply(input) -> result).
package app.tasks;

public interface ResultFunction {
    Object apply(Object input);
}
