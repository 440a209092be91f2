/*
 * Moves a transition's progress forward or backward according to elapsed time on each update and
 * applies it to a RubberBandHost view. On construction each instance registers itself in the
 * stickerDrawable's quaternary list. At either end it sets the view's start tag, clears its end
 * tag and joins the finished list. It invalidates the primary view while progress is unfinished or
 * the host asks for a redraw. A new instance runs forward toward 1; start() switches it to run
 * back toward 0.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import dralalio.launcher.ui.MotionLayoutRubberBandChild;

import java.util.ArrayList;

public final class ViewTransitionAnimator {
    public final int duration;
    public final int endTagKey;
    public final Interpolator interpolator;
    public long lastNanoTime;
    public final StickerDrawable mVelocityTracker;
    public final RubberBandHost motionLayoutRubberBand;
    public float progress;
    public float rate;
    /**
     * Chooses the branch in update(): false runs progress up to 1, true runs it down to 0.
     */
    public boolean reversing = false;
    public final int startTagKey;
    public final ViewPropertyStore viewValues = new ViewPropertyStore(1);
    public final Rect bounds = new Rect();
    /**
     * Set only for mode 3, and it only keeps forward completion off the finished list.
     */
    public boolean holdAtEnd;

    /**
     * forwardDuration sets the initial rate; duration is used only when start() switches
     * direction, where -1 keeps the current rate.
     */
    public ViewTransitionAnimator(StickerDrawable stickerDrawable, RubberBandHost rubberBandHost, int forwardDuration, int duration, int mode, Interpolator interpolator, int startTagKey, int endTagKey) {
        this.holdAtEnd = false;
        this.mVelocityTracker = stickerDrawable;
        this.motionLayoutRubberBand = rubberBandHost;
        this.duration = duration;
        this.lastNanoTime = System.nanoTime();
        // The shared list is created on first use, so the first animator for a drawable also
        // allocates it.
        if ((ArrayList) stickerDrawable.quaternary == null) {
            stickerDrawable.quaternary = new ArrayList();
        }
        ((ArrayList) stickerDrawable.quaternary).add(this);
        this.interpolator = interpolator;
        this.startTagKey = startTagKey;
        this.endTagKey = endTagKey;
        if (mode == 3) {
            this.holdAtEnd = true;
        }
        // The rate is the fraction of progress per millisecond: 250 gives 0.004, so a 16 ms frame
        // adds 0.064. A value of 0 makes the first step with any elapsed time overshoot and clamp
        // to the end.
        this.rate = forwardDuration == 0 ? Float.MAX_VALUE : 1.0f / forwardDuration;
        // lastNanoTime was just set, so this first step applies progress of about 0 to the view.
        update();
    }

    public final void update() {
        if (this.reversing) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastNanoTime;
            this.lastNanoTime = nanoTime;
            float previous = this.progress;
            // Nanoseconds to milliseconds: 16,000,000 ns becomes 16 ms.
            float elapsedMillis = (float) (elapsed * 1.0E-6d);
            float currentRate = this.rate;
            this.progress = previous - (elapsedMillis * currentRate);
            // Clamping keeps large gaps between frames from pushing progress below the start.
            if (this.progress < 0.0f) {
                this.progress = 0.0f;
            }
            float interpolation = this.interpolator == null ? this.progress : this.interpolator.getInterpolation(this.progress);
            RubberBandHost rubberBandHost = this.motionLayoutRubberBand;
            boolean needsRedraw = rubberBandHost.update(interpolation, nanoTime, rubberBandHost.view, this.viewValues);
            // Reaching 0 always adds this animator to the finished list; holdAtEnd does not apply
            // in this direction.
            if (this.progress <= 0.0f) {
                int startTag = this.startTagKey;
                if (startTag != -1) {
                    this.motionLayoutRubberBand.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                int endTag = this.endTagKey;
                if (endTag != -1) {
                    this.motionLayoutRubberBand.view.setTag(endTag, null);
                }
                ((ArrayList) this.mVelocityTracker.finished).add(this);
            }
            // Redraws continue until progress reaches 0 and the host reports nothing left to draw.
            if (this.progress > 0.0f || needsRedraw) {
                ((MotionLayoutRubberBandChild) this.mVelocityTracker.primary).invalidate();
                return;
            }
            return;
        }
        long nanoTime = System.nanoTime();
        long elapsed = nanoTime - this.lastNanoTime;
        this.lastNanoTime = nanoTime;
        float previous = this.progress;
        float elapsedMillis = (float) (elapsed * 1.0E-6d);
        float currentRate = this.rate;
        // Example: progress 0.5, rate 0.004 and 16 ms elapsed give 0.564.
        this.progress = (elapsedMillis * currentRate) + previous;
        if (this.progress >= 1.0f) {
            this.progress = 1.0f;
        }
        float interpolation = this.interpolator == null ? this.progress : this.interpolator.getInterpolation(this.progress);
        RubberBandHost rubberBandHost = this.motionLayoutRubberBand;
        boolean needsRedraw = rubberBandHost.update(interpolation, nanoTime, rubberBandHost.view, this.viewValues);
        if (this.progress >= 1.0f) {
            int startTag = this.startTagKey;
            if (startTag != -1) {
                this.motionLayoutRubberBand.view.setTag(startTag, Long.valueOf(System.nanoTime()));
            }
            int endTag = this.endTagKey;
            if (endTag != -1) {
                this.motionLayoutRubberBand.view.setTag(endTag, null);
            }
            // With holdAtEnd the animator stays out of the finished list after reaching 1.
            if (!this.holdAtEnd) {
                ((ArrayList) this.mVelocityTracker.finished).add(this);
            }
        }
        // While progress is below 1 or the host wants a redraw, the primary view is invalidated so
        // update runs again.
        if (this.progress < 1.0f || needsRedraw) {
            ((MotionLayoutRubberBandChild) this.mVelocityTracker.primary).invalidate();
        }
    }

    public final void start() {
        this.reversing = true;
        // Duration 0 makes the reverse pass reach 0 on the first step that has any elapsed time,
        // as with forwardDuration.
        if (this.duration != -1) {
            this.rate = this.duration == 0 ? Float.MAX_VALUE : 1.0f / this.duration;
        }
        ((MotionLayoutRubberBandChild) this.mVelocityTracker.primary).invalidate();
        // Resetting the clock keeps time spent before start() out of the first reverse step.
        this.lastNanoTime = System.nanoTime();
    }
}
