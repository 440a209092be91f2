/*
 * Checks whether a whole string is a floating-point literal without parsing it, walking indices
 * start and end over the trimmed text. Accepted forms have an optional sign and then one of three
 * shapes. The first is decimal digits with an optional fraction, an optional e exponent and a
 * final f or d suffix. The second is a 0x hexadecimal mantissa that must be followed by a p
 * exponent. The third is the exact words NaN or Infinity. Each stage either returns early or
 * leaves start on the first unconsumed character for the next stage.
 */
package app.launcher;

import kotlin.text.StringsKt;

public abstract class NumericStringChecker extends AbstractBase {
    public static final boolean isFloatingPointNumber(String value) {
        int end = value.length() - 1;
        int start;
        // Skip leading whitespace.
        for (start = 0; start <= end && value.charAt(start) <= ' '; start++) {}
        // Only whitespace.
        if (start > end) {
            return false;
        }
        // Drop trailing whitespace.
        for (; end > start && value.charAt(end) <= ' '; end--) {}
        // Check for leading sign.
        if (value.charAt(start) == '+' || value.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        // Check if we have a hexadecimal number.
        if (value.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                // A lone zero after the optional sign, as in "0" or "-0", is accepted before any
                // hex check.
                return true;
            }
            // OR with 0x20 lowercases ASCII letters, so both 0x and 0X start a hex number.
            if ((value.charAt(next) | 0x20) == 'x') {
                start += 2;
                int intEnd;
                // Hex digits: 0-9, a-f, A-F.
                for (intEnd = start; intEnd <= end; intEnd++) {
                    char c = value.charAt(intEnd);
                    // Subtracting and masking to 16 bits makes characters below the range wrap to
                    // large values. One unsigned compare thus tests 0-9, and the lowercased
                    // compare tests a-f.
                    if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                // Digits may sit on either side of the point, but at least one side must have
                // some, as checked below.
                boolean hasIntDigits = start != intEnd;
                if (intEnd > end) {
                    start = -1;
                } else {
                    boolean hasFractionDigits;
                    if (value.charAt(intEnd) == '.') {
                        intEnd++;
                        int fractionEnd;
                        for (fractionEnd = intEnd; fractionEnd <= end; fractionEnd++) {
                            char c = value.charAt(fractionEnd);
                            if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = intEnd != fractionEnd;
                        intEnd = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    if (!hasIntDigits && !hasFractionDigits) {
                        start = -1;
                    } else {
                        // start now points at the first character after the mantissa, which must
                        // be the binary exponent marker. For example, "0x1.8p3" leaves start on p.
                        start = intEnd;
                    }
                }
                // A hexadecimal number needs a binary exponent.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int intEnd;
            // Same unsigned trick as above: the loop advances only over 0-9.
            for (intEnd = start; intEnd <= end && (value.charAt(intEnd) - '0' & 0xffff) < 10; intEnd++) {}
            boolean hasIntDigits = start != intEnd;
            // The input ended inside the integer digits, as in "123", so start moves past end and
            // the number is accepted below.
            if (intEnd > end) {
                start = intEnd;
            } else {
                boolean hasFractionDigits;
                if (value.charAt(intEnd) == '.') {
                    intEnd++;
                    for (start = intEnd; start <= end && (value.charAt(start) - '0' & 0xffff) < 10; start++) {}
                    hasFractionDigits = intEnd != start;
                } else {
                    start = intEnd;
                    hasFractionDigits = false;
                }
                // Reached for inputs like "." or "Infinity", where no digit exists on either side
                // of an optional point.
                if (!hasIntDigits && !hasFractionDigits) {
                    // Without digits only the special values are accepted.
                    String special;
                    // The remaining length picks the candidate: 3 characters for NaN, 8 for
                    // Infinity. The match is case-sensitive and must begin exactly at start, so
                    // "-Infinity" passes and "nan" fails.
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(value, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // The mantissa used up the whole input, as in "1.5" or "5.", so nothing follows it.
            if (start > end) {
                return true;
            }
        }
        int next = start + 1;
        int marker = value.charAt(start) | 0x20;
        // Exponent marker: 'p' for hexadecimal, 'e' for decimal numbers.
        if (marker != (hex ? 'p' : 'e')) {
            // Without an exponent, only decimals may end in a single f or d that is the last
            // character. For example, "1.5f" gives marker f and next past end, so true. "1.5fx"
            // returns false.
            return !hex && (marker == 'f' || marker == 'd') && next > end;
        }
        // Final character is the exponent marker.
        if (next > end) {
            return false;
        }
        if (value.charAt(next) == '+' || value.charAt(next) == '-') {
            // Skips the sign; a string ending right after it, as in "1e+", is rejected.
            next = start + 2;
            // Final character is a sign.
            if (next > end) {
                return false;
            }
        }
        for (; next <= end && (value.charAt(next) - '0' & 0xffff) < 10; next++) {}
        // Exponent digits ran to the end, as in "0x1.8p3" or "2e-5".
        if (next > end) {
            return true;
        }
        if (next == end) {
            int suffix = value.charAt(next) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
