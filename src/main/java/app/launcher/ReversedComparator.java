/*
 * Inverts another comparator's ordering by calling it with the arguments swapped.
 */
package app.launcher;

public final class ReversedComparator extends ReversibleComparator {
    public final ReversibleComparator forward;

    public ReversedComparator(ReversibleComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        // If forward ranks a before b, the swapped call ranks b first.
        return this.forward.compare(b, a);
    }
}
