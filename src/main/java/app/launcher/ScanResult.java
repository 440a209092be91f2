/*
 * Immutable record of one scan outcome: status, flag, index, count, an int array and flags.
 */
package app.launcher;

public final class ScanResult {
    public final int status;
    public final boolean flag;

    public final int index;

    public final int count;

    public final int[] ints;

    public final int flags;

    public ScanResult(int status, boolean flag, int index, int count, int[] ints, int flags) {
        this.status = status;
        this.flag = flag;
        this.index = index;
        this.count = count;
        // The array reference is stored as given, so later changes made by the caller are visible
        // here.
        this.ints = ints;
        this.flags = flags;
    }

}
