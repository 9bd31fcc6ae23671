// Stands for R8-outlined string builders of the app: build = head + number + tail.
package text;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String head, int value, String tail) {
        return head + value + tail;
    }
}
