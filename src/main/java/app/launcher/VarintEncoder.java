/*
 * Buffers one pending run, a value with start and end offsets and flags, and hands it to a
 * RunWriter on flush; the 10-byte buffer fits the longest varint for a 64-bit value.
 */
package app.launcher;

public final class VarintEncoder {
    public int startOffset;
    public int endOffset;
    public int flags;
    public int pendingBytes;
    public boolean needsSync;
    public long pendingValue;
    public final byte[] buffer = new byte[10];

    public final void flush(RunWriter writer, TaggedBytes context) {
        // Nothing is written while pendingBytes is 0, so repeated flushes emit a run at most once;
        // the value and offsets are left as they were.
        if (this.pendingBytes > 0) {
            writer.writeRun(this.pendingValue, this.startOffset, this.endOffset, this.flags, context);
            this.pendingBytes = 0;
        }
    }
}
