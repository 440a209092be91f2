/*
 * Streams a fixed byte array as a Cronet request body, copying it in chunks into the buffers the
 * network stack supplies and starting again from the first byte on rewind.
 */
package app.launcher;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
   public final byte[] data;
   /**
    * Index of the next byte to send; rewind sets it back to zero.
    */
   public int position;

   public ByteArrayUploadProvider(byte[] data) {
      this.data = data;
   }

   @Override
   public final long getLength() {
      return (long)this.data.length;
   }

   @Override
   public final void read(UploadDataSink sink, ByteBuffer buffer) {
      int count = buffer.remaining();
      byte[] bytes = this.data;
      // Copies no more than the buffer can hold; for example, with 10 bytes free, position 8 and a
      // 12-byte array, it copies 4.
      count = Math.min(count, bytes.length - this.position);
      buffer.put(bytes, this.position, count);
      this.position += count;
      // Passing false marks this as not the final chunk, because the total size is already
      // reported by getLength.
      sink.onReadSucceeded(false);
   }

   @Override
   public final void rewind(UploadDataSink sink) {
      this.position = 0;
      sink.onRewindSucceeded();
   }
}
