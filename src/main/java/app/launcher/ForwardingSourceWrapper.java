/*
 * Base for stream sources that read through a buffered upstream and tie their lifecycle to a
 * shared state value. Reading goes to the buffered source, and an IOException aborts the pooled
 * connection and releases the stream before it is rethrown. The timeout holder forwards to the
 * upstream timeout until release swaps in TimeoutPolicy.NONE.
 */
package app.launcher;

import java.io.IOException;

public abstract class ForwardingSourceWrapper implements StreamSource {
    public final StreamState source;

    public final TimeoutHolder timeout;

    public boolean closed;

    public ForwardingSourceWrapper(StreamState streamState) {
        this.source = streamState;
        this.timeout = new TimeoutHolder(((BufferedStreamSource) streamState.delegate).upstream.timeout());
    }

    @Override
    public final TimeoutPolicy timeout() {
        return timeout;
    }

    /**
     * Accepts only state 5 or 6: 6 means already released and returns at once, 5 detaches the
     * timeout and moves to 6, and any other state throws IllegalStateException.
     */
    public final void releaseResources() {
        int state = source.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + source.state);
        }
        // Detach the current timeout and clear it.
        TimeoutHolder holder = timeout;
        TimeoutPolicy previous = holder.delegate;
        holder.delegate = TimeoutPolicy.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        source.state = 6;
    }

    @Override
    public long read(ByteWriter sink, long byteCount) {
        try {
            StreamState streamState = this.source;
            try {
                // Lets the checked IOException handler below compile.
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedStreamSource) streamState.delegate).read(sink, byteCount);
            } catch (IOException e) {
                ((PooledConnection) streamState.connection).abort();
                releaseResources();
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
