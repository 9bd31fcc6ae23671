/*
 * Low-level helpers for date text: a GMT time zone, a bounds-checked character test, zero-padded
 * number appending and a decimal parser limited to a range of the string.
 */
package app.startup;

import java.util.TimeZone;

public abstract class DateFormatUtil {
    public static final TimeZone gmt = TimeZone.getTimeZone("GMT");

    public static boolean matchesChar(String value, int index, char expected) {
        // An index at or past the end gives false instead of throwing; a negative index still
        // throws from charAt.
        return index < value.length() && value.charAt(index) == expected;
    }

    public static void appendPadded(StringBuilder builder, int digits, int width) {
        String sDigits = Integer.toString(digits);
        // Pads only up to width: appendPadded(sb, 7, 3) appends "007", while 1234 with width 2
        // appends "1234" unchanged.
        for (int i = width - sDigits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(sDigits);
    }

    // Parses the decimal digits in [start, end); accumulates negatively to reach Integer.MIN_VALUE.
    public static int parseNumber(String value, int start, int end) {
        if (start < 0 || end > value.length() || start > end) {
            throw new NumberFormatException(value);
        }
        int index;
        int result;
        if (start < end) {
            index = start + 1;
            int digit = Character.digit(value.charAt(start), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(start, end));
            }
            result = -digit;
        } else {
            result = 0;
            index = start;
        }
        int next;
        for (; index < end; index = next) {
            next = index + 1;
            int digit = Character.digit(value.charAt(index), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(start, end));
            }
            // For "2024" the result runs -2, -20, -202, -2024 and the negated value 2024 is
            // returned; an empty range (start == end) returns 0.
            result = result * 10 - digit;
        }
        return -result;
    }
}
