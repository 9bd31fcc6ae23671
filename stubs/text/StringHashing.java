// Stands for R8-outlined helpers of Kotlin data classes: appendClosing = append value and tail then toString, accumulateHash = (result + value.hashCode()) * factor.
package text;

public final class StringHashing {
    private StringHashing() {
    }

    public static String appendClosing(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static int accumulateHash(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
