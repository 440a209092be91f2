/*
 * Holds the launcher's shared motion curves as static constants: three base curves (standard,
 * decelerate, accelerate) plus a few separate ones, and many alias names that each point at one of
 * the base instances. Callers pick the alias that suits their use and still share one object.
 * Because Java initialises static fields in textual order, the bases must stay declared above the
 * aliases that refer to them.
 */
package app.launcher;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The motion curves the views animate with. Movement within the screen uses the standard curve,
 * things that appear decelerate into place, things that leave accelerate away.
 */
public final class AnimationInterpolators {
    public static final Interpolator STANDARD = new FastOutSlowInInterpolator();
    public static final Interpolator DECELERATE = new LinearOutSlowInInterpolator();
    public static final Interpolator ACCELERATE = new FastOutLinearInInterpolator();
    /**
     * Its control points are (0.3, 0) and (0.8, 0.15), so the curve stays low for most of the run:
     * at about 0.54 of the time the output is only about 0.18, then it climbs steeply to 1.
     */
    public static final Interpolator emphasizedAccelerate = new PathInterpolator(0.3f, 0f, 0.8f, 0.15f);
    public static final Interpolator linear = new LinearInterpolator();
    /** CSS "ease". */
    public static final Interpolator EASE = new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
    /**
     * The default factor of 1 gives 1 - (1 - t)^2, so at half the time the value is already 0.75.
     */
    public static final Interpolator SETTLE = new DecelerateInterpolator();

    /**
     * Each alias below is the same instance as its base, so changing a base curve changes every
     * alias that follows it.
     */
    public static final Interpolator standard = STANDARD;
    public static final Interpolator DEFAULT = STANDARD;
    public static final Interpolator interpolator = STANDARD;
    public static final Interpolator fadeInterpolator = STANDARD;
    public static final Interpolator shaderEasing = STANDARD;

    public static final Interpolator decelerate = DECELERATE;
    public static final Interpolator enter = DECELERATE;
    public static final Interpolator fadeIn = DECELERATE;
    public static final Interpolator showInterpolator = DECELERATE;

    public static final Interpolator accelerate = ACCELERATE;
    public static final Interpolator exit = ACCELERATE;
    public static final Interpolator fadeOut = ACCELERATE;
    public static final Interpolator hideInterpolator = ACCELERATE;
}
