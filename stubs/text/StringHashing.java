// Stands for R8-outlined data-class helpers (hashCode step, toString tail).
package text;

public final class StringHashing {
    public static int accumulateHash(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static String appendClosing(StringBuilder sb, String value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    private StringHashing() {
    }
}
