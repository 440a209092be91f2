/*
 * An animator listener that moves an owner's progress from its current level to a target supplied
 * by the subclass. It sets whole-number steps on each frame and the exact target at the end.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ProgressAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
   public float startValue;
   public float targetValue;
   public boolean started;
   public final ProgressOwner owner;

   public abstract float getTargetValue();

   public ProgressAnimatorListener(ProgressOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // Start and target are captured on the first frame rather than at construction, so each run
      // begins from the progress as it stands then. A missing state starts from 0.
      if (!this.started) {
         ProgressOwnerState state = this.owner.state;
         this.startValue = state == null ? 0.0F : state.target.progress;
         this.targetValue = this.getTargetValue();
         this.started = true;
      }

      // Progress moves from the start to the target value in whole steps
      float startValue = this.startValue;
      // Truncates toward zero: start 20, target 80 and fraction 0.51 give 50.6, which is set as
      // 50.
      float progress = (float)(int)(animation.getAnimatedFraction() * (this.targetValue - startValue) + startValue);
      ProgressOwnerState current = this.owner.state;
      if (current != null) {
         current.setProgress(progress);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      float progress = (float)(int)this.targetValue;
      ProgressOwnerState state = this.owner.state;
      if (state != null) {
         state.setProgress(progress);
      }

      // Clearing the flag makes the next run recapture its start and target.
      this.started = false;
   }
}
