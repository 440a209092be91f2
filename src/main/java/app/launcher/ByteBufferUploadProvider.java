/*
 * Supplies a ByteBuffer to Cronet as an upload body. The reported length is the buffer's limit.
 * Each read copies as much as fits in Cronet's buffer and advances the body's position, and rewind
 * sets that position back to zero so the body can be sent again.
 */
package app.launcher;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.body = byteBuffer;
    }

    @Override
    public final long getLength() {
        return this.body.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        if (buffer.remaining() >= this.body.remaining()) {
            buffer.put(this.body);
        } else {
            // When the body holds more than fits, its limit is lowered to position plus the room
            // left, so put copies only that much. For example, 100 bytes left with 30 bytes of
            // room copies 30. The saved limit is then restored.
            int limit = this.body.limit();
            ((Buffer) this.body).limit(this.body.position() + buffer.remaining());
            buffer.put(this.body);
            ((Buffer) this.body).limit(limit);
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.body).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
