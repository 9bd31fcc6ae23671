// Stands for an R8-outlined string concatenation: build(a, b, c) = a + b + c.
package text;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String first, int value, String last) {
        return first + value + last;
    }
}
