/*
 * Mutable holder for decoder state: a 256-entry int table, a code table model, a finished flag and
 * integer counters.
 */
package app.launcher;

public final class DecoderState {
    public final int[] table = new int[256];
    public final CodeTable model = new CodeTable();
    public boolean finished;
    public int state;
    public int length;
    public int index;
    public int pending;
    public int position;
    public int count;
}
