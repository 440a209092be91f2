/*
 * Holds two int values that are set once in the constructor.
 */
package app.launcher;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
