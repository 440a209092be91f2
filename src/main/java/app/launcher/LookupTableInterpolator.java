/*
 * Interpolator that maps inputs from 0 to 1 onto evenly spaced samples in values, clamping outside
 * that range and blending the two neighbouring samples.
 */
package app.launcher;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float stepSize;
    public final float[] values;

    public LookupTableInterpolator(float[] fArr) {
        this.values = fArr;
        this.stepSize = 1.0f / (fArr.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float f2 = this.stepSize;
        float[] fArr = this.values;
        // Picks the segment and caps it at the last one; with 5 values, stepSize is 0.25, and f =
        // 0.6 gives segment 2 and a fraction of (0.6 - 0.5) / 0.25 = 0.4 passed to scaleAndOffset.
        int min = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f3 = fArr[min];
        return CoroutineLauncher.scaleAndOffset(fArr[min + 1], f3, (f - (min * f2)) / f2, f3);
    }
}
