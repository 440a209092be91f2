/*
 * Callback that receives one long value with start and end offsets, flags and a TaggedBytes.
 */
package app.launcher;

public interface RunWriter {
    void writeRun(long value, int startOffset, int endOffset, int flags, TaggedBytes context);
}
