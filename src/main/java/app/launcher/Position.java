package app.launcher;

/** Where a needle matched in a window of code points, and with how many mismatches. */
public final class Position {
    public final int mismatches;
    public final int index;

    public Position(int mismatches, int index) {
        this.mismatches = mismatches;
        this.index = index;
    }
}
