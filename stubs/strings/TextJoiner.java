// Stands for R8-outlined string builders of the app: build = append then toString, concat = a + b + c.
package strings;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String build(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(String head, String value, String tail) {
        return head + value + tail;
    }
}
