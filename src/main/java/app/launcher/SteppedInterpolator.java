/*
 * Maps animation progress onto steps of given lengths: elapsed milliseconds are consumed step by
 * step, and the output is the fraction of completed steps plus the leftover time over the whole
 * duration.
 */
package app.launcher;

import android.animation.TimeInterpolator;

/**
 * All three fields must be set before use; stepDurations needs at least stepCount entries.
 */
public final class SteppedInterpolator implements TimeInterpolator {
    public int[] stepDurations;
    public int duration;
    public int stepCount;

    @Override
    public final float getInterpolation(float progress) {
        int i;
        int elapsedMillis = (int) (progress * this.duration + 0.5F);
        int count = this.stepCount;
        int[] stepDurs = this.stepDurations;
        for (i = 0; i < count; i++) {
            int stepDuration = stepDurs[i];
            if (elapsedMillis < stepDuration) {
                break;
            }
            elapsedMillis -= stepDuration;
        }

        // Example: duration 100, steps [30, 70], progress 0.5 gives 50 ms and 20 left in step 1,
        // so 1/2 + 20/100 = 0.7; once all steps are used up, the result is exactly 1.
        return (float) i / count + (i < count ? (float) elapsedMillis / this.duration : 0.0F);
    }
}
