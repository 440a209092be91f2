/*
 * Orders instances by ascending rank, comparing by subtracting one rank from the other.
 */
package app.launcher;

public abstract class IntOrdered implements Prioritized {
    public final int rank;

    public IntOrdered(int order) {
        this.rank = order;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing against an object that is not an IntOrdered throws ClassCastException.
        IntOrdered other2 = (IntOrdered) other;
        return this.rank - other2.rank;
    }
}
