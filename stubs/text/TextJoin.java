// Stands for R8's outlined string concatenation (StringBuilder append of three parts).
package text;

public final class TextJoin {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    private TextJoin() {
    }
}
