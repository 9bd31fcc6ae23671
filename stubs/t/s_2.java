// Stands for an R8-outlined string concatenation: e(a, b) = a + b.
package t;

public final class s_2 {
    private s_2() {
    }

    public static String e(String first, String second) {
        return first + second;
    }
}
