// Stands for R8-outlined StringBuilder helpers (A = append value and closing text, then toString; y = the three strings joined).
package a;

public final class b_2 {
    public static String A(StringBuilder sb, String value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String y(String opening, String value, String closing) {
        return opening + value + closing;
    }

    private b_2() {
    }
}
