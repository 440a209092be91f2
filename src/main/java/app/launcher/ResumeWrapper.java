package app.launcher;

public final class ResumeWrapper extends ChildHandle {
   public Object result;
   public int flags;
   public boolean done;
   public final MediaPermissionController controller;

   public ResumeWrapper(MediaPermissionController controller, ChildHandle completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Setting the sign bit marks that a result has arrived before re-entering
      // checkAndPromptPermission, which receives this wrapper as its continuation.
      this.flags |= -2147483648;
      return MediaPermissionController.checkAndPromptPermission(this.controller, false, this);
   }
}
