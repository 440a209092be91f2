/*
 * Continuation frame for MediaPermissionController.checkAndPromptPermission. On resume it stores
 * the result and sets the sign bit of flags. It then calls that method again with false and
 * itself, so the method can continue from this frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeWrapper extends ContinuationImpl {
   public Object result;
   public int flags;
   public boolean done;
   public final MediaPermissionController controller;

   public ResumeWrapper(MediaPermissionController controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= -2147483648;
      return MediaPermissionController.checkAndPromptPermission(this.controller, false, this);
   }
}
