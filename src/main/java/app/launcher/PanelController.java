/*
 * Drives one SpringAnimation, created on first use, on the given view property. start,
 * setDragOffset and restart all lead into animateTo. animateTo builds a fresh SpringForce from the
 * first settings object that is set, applies any pending start value and velocity, then clears
 * them. The controller registers itself as the end listener. When the spring settles or is
 * cancelled, it clears active and isShowing, then tells the callbacks and then the listeners.
 */
package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;

/**
 * A spring animation of one float property of a view. The settings, start value and start velocity
 * are set on the fields before the animation is started towards its final position; listeners hear
 * when it comes to rest or is cancelled.
 */
public final class PanelController implements DynamicAnimation.OnAnimationEndListener {
    public static final DynamicAnimation.ViewProperty SCALE_X = DynamicAnimation.SCALE_X;
    public static final DynamicAnimation.ViewProperty SCALE_Y = DynamicAnimation.SCALE_Y;
    public static final DynamicAnimation.ViewProperty PITCH_PROPERTY = DynamicAnimation.ROTATION_X;
    public static final DynamicAnimation.ViewProperty ROLL_PROPERTY = DynamicAnimation.ROTATION_Y;
    public static final DynamicAnimation.ViewProperty dragMode = DynamicAnimation.TRANSLATION_Y;

    public final Object view;
    public final FloatPropertyCompat property;
    public SpringParams spring;
    public TouchBounds touchBounds;
    public AnimationSpec interpolator;
    // The value the next animation starts from; NaN starts from the property's current value.
    public float endValue = Float.NaN;
    /**
     * Takes precedence over endValue when both are set. animateTo resets both to NaN after reading
     * them, so each applies to a single start only.
     */
    public float target = Float.NaN;
    /**
     * Used by the next start only: animateTo resets it to zero, so a fling velocity must be set
     * again before each call.
     */
    public float startVelocity;
    public boolean active;
    public boolean isShowing;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public SpringAnimation animation;

    public PanelController(Object view, FloatPropertyCompat property) {
        this.view = view;
        this.property = property;
    }

    /**
     * start and setDragOffset behave identically; both just forward to animateTo.
     */
    public final void start(float finalPosition) {
        animateTo(finalPosition);
    }

    public final void setDragOffset(float finalPosition) {
        animateTo(finalPosition);
    }

    // Springs back to the rest position of the settings.
    public final void restart() {
        SpringParams params = params();
        animateTo(params != null ? params.finalPosition : 0.0f);
    }

    public final void animateTo(float finalPosition) {
        // The SpringAnimation is created once and reused. The end listener is added only at
        // creation, so repeated calls do not register the controller twice.
        if (this.animation == null) {
            this.animation = new SpringAnimation(this.view, this.property);
            this.animation.addEndListener(this);
        }
        // A new force is built on every call. When params() returns null, the library's default
        // damping and stiffness stay in effect.
        SpringForce force = new SpringForce(finalPosition);
        SpringParams params = params();
        if (params != null) {
            force.setDampingRatio(params.dampingRatio);
            force.setStiffness(params.stiffness);
        }
        this.animation.setSpring(force);
        // Example: target 5 and endValue 2 start the spring at 5. When both are NaN, setStartValue
        // is skipped and the animation begins from the property's current value.
        float startValue = !Float.isNaN(this.target) ? this.target : this.endValue;
        if (!Float.isNaN(startValue)) {
            this.animation.setStartValue(startValue);
        }
        this.target = Float.NaN;
        this.endValue = Float.NaN;
        this.animation.setStartVelocity(this.startVelocity);
        this.startVelocity = 0.0f;
        this.active = true;
        this.isShowing = true;
        this.animation.start();
    }

    public final void dismiss() {
        // cancel is issued only while running. The library then reports the end with canceled
        // true, which reaches onAnimationEnd.
        if (this.animation != null && this.animation.isRunning()) {
            this.animation.cancel();
        }
    }

    public final void addListener(SpringListener listener) {
        this.listeners.add(listener);
    }

    public final void attach(Callback callback) {
        this.callbacks.add(callback);
    }

    public final void removeCallback(Callback callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Returns the first non-null of spring, touchBounds and interpolator, or null when none is
     * set; restart then targets position 0.
     */
    private SpringParams params() {
        if (this.spring != null) {
            return this.spring;
        }
        return this.touchBounds != null ? this.touchBounds : this.interpolator;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // Both flags are cleared before anyone is told, so a callback that calls animateTo again
        // leaves them set for the new run.
        this.active = false;
        this.isShowing = false;
        // Copies, because a callback may remove itself while being told.
        for (Object callback : new ArrayList(this.callbacks)) {
            ((Callback) callback).invoke(this, canceled, value);
        }
        // Listeners are told only after every callback has run, each with the same canceled flag
        // and final value.
        for (Object listener : new ArrayList(this.listeners)) {
            ((SpringListener) listener).onSpringFinished(this, canceled, value);
        }
    }
}
