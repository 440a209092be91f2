/*
 * Holds the suspended state of a coroutine that DeferredOwner.resumeWith drives. The saved locals
 * and the label keep their values across suspension points. On resume, this object stores the
 * result and calls resumeWith again, passing itself in.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeferredResultHolder extends ContinuationImpl {
   public int label;
   public Object savedObject;
   public CoroutineContext appContext;
   public Object result;
   public final DeferredOwner owner;
   public Ref.ObjectRef firstSource;
   public Ref.ObjectRef secondSource;
   public CallbackQueue callbackQueue;
   public Object savedValue;
   public boolean savedFlag;

   public DeferredResultHolder(DeferredOwner owner, Continuation parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so the re-entered method can tell it is resuming this same
      // state object rather than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWith(false, null, this);
   }
}
