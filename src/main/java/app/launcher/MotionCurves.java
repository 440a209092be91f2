/*
 * Shared easing curves for animations: two interpolators built directly from cubic control points,
 * and emphasizedCurve, built in the static block from a two-segment path.
 */
package app.launcher;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public abstract class MotionCurves {
    public static final PathInterpolator emphasizedCurve;
    public static final PathInterpolator emphasizedDecelerate = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
    public static final PathInterpolator emphasizedAccelerate = new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f);

    static {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        // The two cubic segments join at (0.166666, 0.4), and the path runs from (0,0) to (1,1) as
        // PathInterpolator requires.
        path.cubicTo(0.05f, 0.0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1.0f, 1.0f, 1.0f);
        emphasizedCurve = new PathInterpolator(path);
    }
}
