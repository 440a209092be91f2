package app.launcher;

/**
 * A range of double values including both endpoints.
 */
public final class DoubleRange {
    public final double lower;
    public final double upper;

    /** Returns true if thisValue <= otherValue, compared as doubles. */
    public static boolean lessOrEqual(Comparable thisValue,
                                      Comparable otherValue) {
        // Both arguments must be Number instances, or the cast throws ClassCastException.
        return ((Number) thisValue).doubleValue() <= ((Number) otherValue).doubleValue();
    }

    /** Returns true if the range is empty (lower is not <= upper). */
    public final boolean isEmpty() {
        // Written as a negation so a NaN endpoint also makes the range empty.
        return !(lower <= upper);
    }

    public DoubleRange(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DoubleRange) {
            // All empty ranges are equal whatever their endpoints, matching the shared hashCode of
            // -1.
            if (isEmpty() && ((DoubleRange) other).isEmpty()) return true;
            // Uses ==, so 0.0 and -0.0 are equal here even though their hash bits differ.
            return lower == ((DoubleRange) other).lower && upper == ((DoubleRange) other).upper;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        long bits = Double.doubleToLongBits(lower);
        long endBits = Double.doubleToLongBits(upper);
        return 31 * ((int) (bits ^ (bits >>> 32)))
                + (int) (endBits ^ (endBits >>> 32));
    }

    @Override
    public final String toString() {
        return lower + ".." + upper;
    }
}
