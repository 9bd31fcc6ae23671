// Stands for R8-outlined string concatenation.
package app.tasks;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringJoins {
    public static String concat(String first, Object second) {
        return first + second;
    }

    private StringJoins() {
    }
}
