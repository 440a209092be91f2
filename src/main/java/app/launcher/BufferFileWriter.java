/*
 * Writes a ByteBuffer's contents to a numbered file in a cache directory as a coroutine task,
 * replacing any earlier file and forcing the data to disk. The constructor captures the buffer,
 * directory and index. create copies them into a fresh instance for a new continuation, and invoke
 * runs that copy's invokeSuspend.
 */
package app.launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class BufferFileWriter extends BaseSuspendFunction implements Function2 {
    public final ByteBuffer buffer;
    public final CacheDirectory directory;
    public final int index;

    public BufferFileWriter(ByteBuffer buffer, CacheDirectory directory, int bufferIndex, Continuation completion) {
        super(2, completion);
        this.buffer = buffer;
        this.directory = directory;
        this.index = bufferIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BufferFileWriter(buffer, directory, index, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BufferFileWriter) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Writes from a duplicate, so the shared buffer's own position and limit stay
            // untouched; resetting position to 0 writes everything from the start up to the limit.
            ByteBuffer buffer = this.buffer.duplicate();
            buffer.position(0);
            File bufferFile = CacheDirectory.bufferFile(this.directory, this.index);
            // Deletes first, so the new file never keeps bytes from an older, longer file.
            bufferFile.delete();
            FileChannel channel = new FileOutputStream(bufferFile).getChannel();
            try {
                channel.write(buffer);
                // force(true) flushes both the file content and its metadata before the task
                // reports success.
                channel.force(true);
            } catch (Throwable triggerPoint) {
                try {
                    throw triggerPoint;
                } finally {
                    // Closes the channel while rethrowing; a failure on close is attached to the
                    // original error instead of replacing it.
                    CloseableKt.closeFinally(channel, triggerPoint);
                }
            }
            CloseableKt.closeFinally(channel, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures such as IOException escape unwrapped, even though this method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
