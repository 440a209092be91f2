/*
 * A buffered output stream that can be pointed at a new target once closed and then used again.
 * close flushes the buffer and closes the wrapped stream. reset is allowed only after close; it
 * swaps in the new stream and empties the buffer.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream implements AutoCloseable {
   public boolean closed;

   public final void reset(OutputStream out) {
      // Throws IllegalStateException unless close has run, so buffered bytes have been flushed
      // before the target is replaced.
      Assertions.checkState(this.closed);
      this.out = out;
      // Clears the buffered count so bytes left from the old target are not written to the new
      // one.
      this.count = 0;
      this.closed = false;
   }

   // Flushes and closes the wrapped stream; the first failure is rethrown unchecked.
   @Override
   public final void close() {
      // Set before flushing so that reset is allowed even when flushing or closing fails.
      this.closed = true;
      Throwable failure = null;
      try {
         this.flush();
      } catch (Throwable e) {
         failure = e;
      }

      try {
         // Runs even if flushing failed; an error here is kept only when no earlier error was
         // recorded.
         this.out.close();
      } catch (Throwable e) {
         if (failure == null) {
            failure = e;
         }
      }

      if (failure != null) {
         int version = Util.SDK_INT;
         throw rethrowUnchecked(failure);
      }
   }

   public ReusableBufferedOutputStream(OutputStream stream) {
      super(stream);
   }

   public ReusableBufferedOutputStream(OutputStream stream, int size) {
      super(stream, size);
   }

   /**
    * Uses generic erasure to throw any Throwable, including a checked one, from a method that
    * declares none; the return type exists only so callers can write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
