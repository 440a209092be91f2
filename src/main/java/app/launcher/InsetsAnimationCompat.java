/*
 * Walks a view tree and delivers window-insets animation events to callbacks stored in view tags.
 * Each dispatch method finds a view's InsetsAnimationCallback through getAnimationCallback.
 * Prepare, progress and end stop at the first view on each branch that carries a callback and
 * descend into children only when there is none. Applying insets always descends the whole tree.
 * The class also passes types, interpolator and duration to BaseAnimation and holds shared
 * interpolators.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import dralalio.launcher.R;

import java.util.List;

public final class InsetsAnimationCompat extends BaseAnimation {
    /**
     * The Bezier control points (0,1.1) and (0,1) make the curve peak slightly above 1.0 before it
     * ends at 1.0, which gives a small overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final CurveInterpolator defaultInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;

    static {
        defaultInterpolator = new CurveInterpolator(0);
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public InsetsAnimationCompat(int types, Interpolator interpolator, long durationMillis) {
        super(types, interpolator, durationMillis);
    }

    /**
     * A callback found here consumes the event, so its descendants are not visited; animationInfo
     * is only passed along.
     */
    public static void dispatchPrepare(View view, InsetsAnimationInfo animationInfo) {
        InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.onPrepare();
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i += 1) {
                dispatchPrepare(viewGroup.getChildAt(i), animationInfo);
            }
        }
    }

    /**
     * Every callback in the tree receives lastInsets, but onFinish runs only for the topmost
     * callback on each path. For example, if the root's callback A contains a child with callback
     * B, only A finishes. If the root has no callback and two children each carry one, both
     * finish.
     */
    public static void dispatchApplyInsets(View view, InsetsAnimationInfo animationInfo, WindowInsets lastInsets, boolean dispatched) {
        InsetsAnimationCallback animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.lastInsets = lastInsets;
            if (!dispatched) {
                animationCallback.onFinish();
                // The flag is a by-value parameter, so setting it affects only this view's
                // descendants, not its siblings.
                dispatched = true;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i += 1) {
                dispatchApplyInsets(viewGroup.getChildAt(i), animationInfo, lastInsets, dispatched);
            }
        }
    }

    public static void dispatchProgress(View view, LayoutMode currentState, List animations) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.onProgress(currentState, animations);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i += 1) {
                dispatchProgress(viewGroup.getChildAt(i), currentState, animations);
            }
        }

    }

    public static void dispatchEnd(View view, InsetsAnimationInfo animationInfo, CanvasHolder holder) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.onEnd(holder);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i += 1) {
                dispatchEnd(viewGroup.getChildAt(i), animationInfo, holder);
            }
        }
    }

    /**
     * A view tagged with an apply-window listener gets the insets back unchanged instead of
     * running its own onApplyWindowInsets.
     */
    public static WindowInsets applyWindowInsetsCompat(View view, WindowInsets windowInsets) {
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }

    /**
     * Returns null when the tag is absent or holds something other than a CallbackTag.
     */
    public static InsetsAnimationCallback getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return tag instanceof CallbackTag ? ((CallbackTag) tag).callback : null;
    }
}
