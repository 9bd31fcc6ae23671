// Stands for R8-outlined string concatenation of the app: concat = a + b.
package strings;

public final class Messages {
    private Messages() {
    }

    public static String concat(String head, String value) {
        return head + value;
    }
}
