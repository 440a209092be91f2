/*
 * Applies a sampled keyframe value as a view's progress. MotionLayout gets it through setProgress
 * directly, and other views through a public setProgress(float) method found by reflection.
 */
package app.launcher;

import androidx.constraintlayout.motion.widget.MotionLayout;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressKeyframeInterpolator extends KeyframeInterpolator {
    /**
     * Once a view has no setProgress(float), this stays true, and every later call for a
     * non-MotionLayout view returns false without doing anything.
     */
    public boolean reflectionFailed;

    @Override
    public final boolean update(float f, long time, View v, ViewPropertyStore viewPropertyStore) {
        if (v instanceof MotionLayout) {
            ((MotionLayout) v).setProgress(sampleAt(f, time, v, viewPropertyStore));
        } else {
            if (this.reflectionFailed) {
                return false;
            }
            Class<?> viewClass = v.getClass();
            Method reflectionMethod = null;
            try {
                // The method is looked up again on each call; it is not cached between frames.
                reflectionMethod = viewClass.getMethod("setProgress", new Class[]{Float.TYPE});
            } catch (NoSuchMethodException e) {
                this.reflectionFailed = true;
            }
            if (reflectionMethod != null) {
                try {
                    // Access and invocation failures are swallowed, so the view is simply left
                    // unchanged for this frame.
                    reflectionMethod.invoke(v, new Object[]{sampleAt(f, time, v, viewPropertyStore)});
                } catch (IllegalAccessException | InvocationTargetException e) {
                }
            }
        }
        // The result is the inherited started flag, not whether the value was applied.
        return this.started;
    }
}
