/*
 * Walks the string once, replacing each character that could end or break a single-quoted JS
 * literal with its escape sequence and copying every other character unchanged.
 */
package js;

/**
 * Escapes a value for splicing into a single-quoted JS string literal.
 */
public final class JsStrings {
    private JsStrings() {
    }

    public static String escape(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                // JS treats U+2028 and U+2029 as line terminators, so left raw they would end the
                // literal.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
