/*
 * Completes the completer's delegate future with a value or an exception. Once the delegate
 * accepts, it drops the tag, completer and future references. On finalization, a still-pending
 * delegate is failed with a FutureGcException naming the tag, and a future that never saw a
 * completion attempt is set to null.
 */
package app.launcher;

public final class CompleterHandle {
   public Object tag;
   public WeakOwnedFuture completer;
   public ResolvableFutureBase future;
   public boolean wasSet;

   public final void complete(Object value) {
      WeakOwnedFuture future;
      // This is marked even when the delegate rejects the value, so finalize then leaves the
      // future field untouched.
      this.wasSet = true;
      future = this.completer;
      if (future != null && future.delegate.set(value)) {
         this.tag = null;
         this.completer = null;
         this.future = (ResolvableFutureBase)null;
      }

   }

   public final void completeExceptionally(Throwable exception) {
      WeakOwnedFuture future;
      this.wasSet = true;
      future = this.completer;
      if (future != null && future.delegate.setException(exception)) {
         this.tag = null;
         this.completer = null;
         this.future = (ResolvableFutureBase)null;
      }

   }

   @Override
   public final void finalize() {
      if (this.completer != null && !this.completer.delegate.isDone()) {
         this.completer.delegate.setException(new FutureGcException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
      }

      if (!this.wasSet && this.future != null) {
         this.future.set(null);
      }

   }
}
