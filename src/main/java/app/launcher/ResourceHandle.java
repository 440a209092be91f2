package app.launcher;

/**
 * A byte sink (okio's Sink, as this code's copy of it names things): takes bytes from a buffer,
 * flushes, closes, and exposes the timeout that guards it.
 */
public interface ResourceHandle {
    void write2(ByteWriter source, long byteCount);

    void flush();

    TimeoutSource source();

    void close();
}
