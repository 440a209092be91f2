/*
 * A byte sink with two behaviours, chosen by kind. With kind 0, target is a Timeout and delegate
 * is another TimeoutSink; each close, flush or write chunk is wrapped in timeout.enter() and
 * timeout.timedOut(), and a failure becomes a timeout error once the deadline has passed. With any
 * other kind, target is an OutputStream and delegate is a TimeoutSource; writes drain the head
 * segments of the ByteWriter straight into the stream and recycle each emptied segment. Every
 * throwable, checked ones included, leaves the class unwrapped through rethrowUnchecked.
 */
package app.launcher;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements ResourceHandle, AutoCloseable {
    public final Object target;
    public final Object delegate;
    /**
     * A value of 0 selects the timeout wrapper, and any other value selects the stream writer;
     * target and delegate are cast differently in each case.
     */
    public final int kind;

    public TimeoutSink(int kind, Object target, Object delegate)
    {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public TimeoutSource source() {
        switch (kind) {
            case 0:
                return (Timeout)target;
            default:
                return (TimeoutSource)delegate;
        }
    }

    @Override
    public void close() {
        try {
            switch (kind) {
                case 0:
                    TimeoutSink sink = (TimeoutSink)delegate;
                    Timeout timeout = (Timeout)target;
                    timeout.enter();

                    try {
                        sink.close();
                    } catch (Throwable e) {
                        // an I/O failure becomes a timeout failure when the deadline has passed
                        Throwable thrown = e instanceof IOException && timeout.timedOut()
                                ? timeout.wrapTimeout((IOException) e) : e;
                        timeout.timedOut();
                        throw thrown;
                    }
                    if (timeout.timedOut()) {
                        // A close that succeeds still fails when the deadline ran out, and this
                        // failure has no I/O cause.
                        throw timeout.wrapTimeout(null);
                    }
                    return;
                default:
                    ((OutputStream)target).close();
                    return;
            }
        } catch (Throwable e) {
            // The original exception, for example an IOException, is rethrown as is rather than
            // wrapped.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void flush() {
        try {
            switch (kind) {
                case 0:
                    TimeoutSink sink = (TimeoutSink)delegate;
                    Timeout timeout = (Timeout)target;
                    timeout.enter();
                    try {
                        sink.flush();
                    } catch (Throwable e) {
                        Throwable thrown = e instanceof IOException && timeout.timedOut()
                                ? timeout.wrapTimeout((IOException) e) : e;
                        timeout.timedOut();
                        throw thrown;
                    }
                    if (timeout.timedOut()) throw timeout.wrapTimeout(null);
                    return;
                default:
                    ((OutputStream)target).flush();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + (TimeoutSink)delegate + ")";
            default:
                return "sink(" + (OutputStream)target + ")";
        }
    }

    @Override
    public void write2(ByteWriter byteWriter, long byteCount) {
        try {
            switch (kind) {
                case 0:
                    // Checks that byteCount fits within the writer's size, counting from offset 0,
                    // before anything is written.
                    MathUtils.checkOffsetAndCount(byteWriter.size, 0L, byteCount);

                    while(byteCount > 0L) {
                        long toWrite = 0L;

                        // collect whole segments until about 64 KiB or the requested count is reached
                        for(Segment segment = byteWriter.head; toWrite < 65536L; segment = segment.next) {
                            toWrite += (long)(segment.limit - segment.pos);
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                        }

                        Timeout timeout = (Timeout)this.target;
                        TimeoutSink sink = (TimeoutSink)this.delegate;
                        // Each chunk gets its own enter and timedOut pair, so the deadline applies
                        // to each chunk separately rather than to the whole write.
                        timeout.enter();

                        try {
                            sink.write2(byteWriter, toWrite);
                        } catch (Throwable e) {
                            Throwable thrown = e instanceof IOException && timeout.timedOut()
                                    ? timeout.wrapTimeout((IOException) e) : e;
                            timeout.timedOut();
                            throw thrown;
                        }
                        if (timeout.timedOut()) throw timeout.wrapTimeout(null);
                        // The remaining count goes down only after the delegate has accepted the
                        // chunk.
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    MathUtils.checkOffsetAndCount(byteWriter.size, 0L, byteCount);

                    while(byteCount > 0L) {
                        ((TimeoutSource)delegate).ensureOpen();
                        Segment segment = byteWriter.head;
                        // At most the unread bytes of the head segment are written; for example,
                        // pos 100, limit 8192 and byteCount 5000 give 5000.
                        int min = (int)Math.min(byteCount, (long)(segment.limit - segment.pos));
                        ((OutputStream)target).write(segment.data, segment.pos, min);
                        segment.pos += min;

                        long written = (long)min;
                        byteCount -= written;
                        // Reduces size by the same amount that pos moved, so the two stay in step.
                        byteWriter.size -= written;

                        if (segment.pos == segment.limit) {
                            // A fully read segment is unlinked and returned to the pool, while a
                            // partly read one stays at the head for the next pass.
                            byteWriter.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(e)".
        throw (T) thrown;
    }
}
