/*
 * A stream wrapper whose first close gives up one use of a shared StreamHolder. The holder's
 * open-stream count is lowered under the registry's lock. The holder is removed once that count
 * reaches zero while removal is pending.
 */
package app.launcher;

import java.io.IOException;

public final class ReferenceCountingStream extends BaseStream {
    public final StreamHolder holder;
    public final HolderRegistry lock;
    public boolean closed;

    public ReferenceCountingStream(StreamSource stream, HolderRegistry lock, StreamHolder holder) {
        super(stream);
        this.lock = lock;
        this.holder = holder;
    }

    @Override
    public final void close() throws IOException {
        // The parent close runs on every call. The closed flag guards only the count, so a
        // repeated close never lowers it twice.
        super.close();
        if (!this.closed) {
            this.closed = true;
            HolderRegistry lock = this.lock;
            StreamHolder holder = this.holder;
            // The last stream closed on a holder marked for removal removes it.
            synchronized (lock) {
                if (--holder.openStreams == 0 && holder.removalPending) {
                    lock.removeHolder(holder);
                }
            }
        }
    }
}
