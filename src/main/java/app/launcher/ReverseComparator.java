/*
 * Reverses a wrapped Ordering by calling its compare with the two arguments swapped. Equality
 * depends only on the wrapped ordering, so reversals of equal orderings are equal. The hash is the
 * negated hash of the wrapped ordering. getComparator returns the wrapped forward ordering, not
 * this reversed one.
 */
package app.launcher;

import java.io.Serializable;

public final class ReverseComparator extends Ordering
        implements Serializable {
    public final Ordering forwardOrder;

    public ReverseComparator(Ordering ordering) {
        super(0);
        this.forwardOrder = ordering;
    }

    @Override
    public final Ordering getComparator() {
        return this.forwardOrder;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.forwardOrder.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            ReverseComparator reverseComparator = (ReverseComparator) obj;
            return this.forwardOrder.equals(reverseComparator.forwardOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.forwardOrder).concat(".reverse()");
    }
}
