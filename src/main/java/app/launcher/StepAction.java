/*
 * Listener that works in one of two modes. In mode 0 it drives the visibility of one ViewStep's
 * view. In mode 1 it forwards the first start to a StepSequence's listener, counts advances, and
 * after the last step notifies that listener and resets.
 */
package app.launcher;

public final class StepAction extends NoOpListener {
   // 0: drives a single view's visibility, 1: tracks progress of a step sequence
   public final int mode;
   public final Object target;
   public boolean armed;
   public int index;

   public StepAction(StepSequence target) {
      super();
      this.mode = 1;
      this.target = target;
      this.armed = false;
      this.index = 0;
   }

   /**
    * The second argument is stored in index as the visibility that advance applies, and mode is
    * always set to 0 here.
    */
   public StepAction(ViewStep target, int mode) {
      super();
      this.mode = 0;
      this.target = target;
      this.index = mode;
      this.armed = false;
   }

   @Override
   public final void onStart() {
      switch (this.mode) {
         case 0:
            ((ViewStep)this.target).view.setVisibility(0);
            break;
         case 1:
            // armed makes only the first start of a run reach the listener.
            if (!this.armed) {
               this.armed = true;
               StepListener listener = ((StepSequence)this.target).listener;
               if (listener != null) {
                  listener.onStart();
               }
            }
      }
   }

   @Override
   public final void advance() {
      switch (this.mode) {
         case 0:
            // Once onStop has set armed, later advances leave the visibility alone.
            if (!this.armed) {
               ((ViewStep)this.target).view.setVisibility(this.index);
            }
            break;
         case 1:
            // For a sequence of three steps, advances 1 and 2 only count, and the third reaches 3
            // == size, fires, and then resets index, armed and running.
            int idx = ++this.index;
            StepSequence seq = (StepSequence)this.target;
            if (idx == seq.steps.size()) {
               StepListener listener = seq.listener;
               if (listener != null) {
                  listener.advance();
               }

               this.index = 0;
               this.armed = false;
               seq.running = false;
            }
      }
   }

   @Override
   public void onStop() {
      switch (this.mode) {
         case 0:
            this.armed = true;
            break;
         case 1:
      }
   }
}
