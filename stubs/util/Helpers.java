// Stands for R8-outlined helpers of the app's data classes: appendTail (toString tail), combine (hashCode step).
package util;

public final class Helpers {
    private Helpers() {
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
