/*
 * Maps the sign of a comparison onto the three shared ComparisonResult constants, so booleans,
 * ints and comparator-ordered objects all yield LESS, EQUAL or GREATER; getValue of this instance
 * reports 0.
 */
package app.launcher;

import java.util.Comparator;

public final class ComparisonOrdering extends ComparisonResult {
    public static ComparisonResult fromSign(int comparison) {
        return comparison < 0 ? ComparisonResult.LESS : comparison > 0 ? ComparisonResult.GREATER : ComparisonResult.EQUAL;
    }

    @Override
    public final int getValue() {
        return 0;
    }

    @Override
    public final ComparisonResult compareBooleansDescending(boolean b, boolean b1) {
        // Arguments are swapped so true sorts first: (true, false) compares false with true,
        // giving -1 and so LESS.
        return fromSign(Boolean.compare(b1, b));
    }

    @Override
    public final ComparisonResult compareBooleans(boolean a, boolean b) {
        return fromSign(Boolean.compare(a, b));
    }

    @Override
    public final ComparisonResult compareInts(int a, int b) {
        return fromSign(Integer.compare(a, b));
    }

    @Override
    public final ComparisonResult compareWith(Object a, Object b, Comparator comparator) {
        return fromSign(comparator.compare(a, b));
    }
}
