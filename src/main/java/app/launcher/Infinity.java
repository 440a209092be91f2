/*
 * Two sentinel SortableValues that sort above or below every other value: classId 0 is positive
 * infinity and any other id acts as negative infinity. Both comparisons are by identity, so a
 * sentinel ties only with itself. Each sentinel supports just one of the two append methods and
 * writes itself as the open end of a range.
 */
package app.launcher;

public final class Infinity extends SortableValue {

    public static final Infinity POSITIVE_INFINITY = new Infinity(0);
    public static final Infinity NEGATIVE_INFINITY = new Infinity(1);

    // 0 for positive infinity, 1 for negative infinity
    public final int classId;

    /**
     * Any id other than 0 takes the negative-infinity branch in every switch below.
     */
    public Infinity(int i) {
        this.classId = i;
    }

    @Override
    public final int compareTo(Object value) {
        switch (this.classId) {
            case 0:
                // Every other value ranks below it, e.g.
                // POSITIVE_INFINITY.compareTo(NEGATIVE_INFINITY) gives 1.
                return ((SortableValue) value) == this ? 0 : 1;
            default:
                // Every other value ranks above it, e.g.
                // NEGATIVE_INFINITY.compareTo(POSITIVE_INFINITY) gives -1.
                return ((SortableValue) value) == this ? 0 : -1;
        }
    }

    @Override
    public final void appendDebugTo(StringBuilder builder) {
        switch (this.classId) {
            case 0:
                builder.append("+∞)");
                return;
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void appendTo(StringBuilder builder) {
        switch (this.classId) {
            case 0:
                // Only the negative sentinel writes through appendTo.
                throw new AssertionError();
            default:
                builder.append("(-∞");
                return;
        }
    }

    @Override
    public final int compareWith(SortableValue other) {
        switch (this.classId) {
            case 0:
                return other == this ? 0 : 1;
            default:
                return other == this ? 0 : -1;
        }
    }

    @Override
    public final int hashCode() {
        // The identity hash agrees with identity-only comparison, since equals is not overridden.
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        switch (this.classId) {
            case 0:
                return "+∞";
            default:
                return "-∞";
        }
    }
}
