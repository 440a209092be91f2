/*
 * Matches a span of a character sequence either against one fixed string or as a decimal number
 * passed to a value provider. The constructor that runs sets kind, and kind picks the branch in
 * match. The pattern field holds the string or the provider to match. In the fixed-string branch a
 * null return means the span equals the string. A non-null return reports a mismatch, a bad length
 * or the provided value.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class StringMatcher extends BaseMatcher {
    // 0: matches a fixed string, 1: parses a number and passes it to a provider
    public final int kind;
    /**
     * Holds the String to compare when kind is 0, or the ValueProvider that gets the parsed number
     * when kind is 1; match casts it according to kind.
     */
    public final Object pattern;

    public StringMatcher(String str) {
        this.kind = 0;
        super(str.length(), "the predefined string ".concat(str));
        this.pattern = str;
    }

    @Override
    public final LifecycleCallbacks match(MatchContext matchContext, CharSequence charSequence, int i, int i2) {
        switch (this.kind) {
            case 0:
                // Compares only the slice from i up to i2; e.g. pattern "am" against "9am" with
                // i=1 and i2=3 is equal and returns null.
                return Intrinsics.areEqual(charSequence.subSequence(i, i2).toString(), (String) this.pattern) ? null : new MismatchResult((String) this.pattern, 2);
            default:
                // The span must hold 1 to 9 characters, and the largest nine-digit value,
                // 999999999, still fits in an int.
                int i4 = i2 - i;
                if (i4 < 1) {
                    return new WidgetLruCache(1, 6);
                }
                if (i4 > 9) {
                    return new WidgetLruCache(9, 7);
                }
                int i5 = 0;
                while (true) {
                    if (i < i2) {
                        // Builds the value from left to right; e.g. "042" yields 0, then 4, then
                        // 42.
                        i5 = (i5 * 10) + (charSequence.charAt(i) - '0');
                        i++;
                    } else {
                        // Passes both the parsed value and the span length, so "042" gives value
                        // 42 with length 3.
                        RangeInfo range = new RangeInfo(i5, i4);
                        Object provide = ((ValueProvider) this.pattern).provide(matchContext, range);
                        // A non-null provided value is wrapped; if the provider returns null,
                        // match returns null.
                        if (provide != null) {
                            return new IconFactory(provide);
                        }
                        return null;
                    }
                }
        }
    }

    public StringMatcher(ValueProvider valueProvider, String str) {
        this.kind = 1;
        super(null, str);
        this.pattern = valueProvider;
    }
}
