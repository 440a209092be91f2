/*
 * Chained comparisons as immutable objects: each compare method returns the result to continue
 * from, and getValue gives the final sign. LESS and GREATER are Decided instances that ignore
 * every argument and return themselves.
 */
package app.launcher;

import java.util.Comparator;

/**
 * A comparison chain: EQUAL keeps comparing (ComparisonOrdering), LESS and GREATER have decided
 * and ignore every later comparison.
 */
public abstract class ComparisonResult {
    public static final ComparisonResult EQUAL = new ComparisonOrdering();
    public static final ComparisonResult LESS = new Decided(-1);
    public static final ComparisonResult GREATER = new Decided(1);

    public abstract int getValue();

    public abstract ComparisonResult compareBooleansDescending(boolean a, boolean b);

    public abstract ComparisonResult compareBooleans(boolean a, boolean b);

    public abstract ComparisonResult compareInts(int a, int b);

    public abstract ComparisonResult compareWith(Object a, Object b, Comparator comparator);

    /**
     * Every compare method returns this without reading its arguments, so a chain that reached
     * LESS stays LESS. For example, LESS.compareInts(5, 1) is still LESS, and getValue gives -1.
     * The comparator is never called, so a null one does no harm here.
     */
    static final class Decided extends ComparisonResult {
        final int value;

        Decided(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        @Override
        public ComparisonResult compareBooleansDescending(boolean a, boolean b) {
            return this;
        }

        @Override
        public ComparisonResult compareBooleans(boolean a, boolean b) {
            return this;
        }

        @Override
        public ComparisonResult compareInts(int a, int b) {
            return this;
        }

        @Override
        public ComparisonResult compareWith(Object a, Object b, Comparator comparator) {
            return this;
        }
    }
}
