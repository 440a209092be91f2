/*
 * Applies one animation frame to a target whose type depends on a kind code fixed at construction.
 * Kinds 0 to 5 each cast the target to a different type and fade, redraw or advance it, and every
 * other kind redraws the parent of a host view. The target must match what its kind expects, or
 * the cast throws ClassCastException on the first frame.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;

/**
 * Animator update listener whose behaviour is selected by {@link #kind}.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Selects the branch taken in onAnimationUpdate and never changes after construction.
     */
    public final int kind;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 6, which falls to the default branch; the view argument is not stored, so
     * the parent redrawn is the one reached through the host.
     */
    public AnimatorUpdateHandler(OwnerRef host, View view) {
        this.kind = 6;
        this.target = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AlphaTarget at = (AlphaHolder) this.target;
                at.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Kinds 0 and 4 expect the animator to produce Float values; any other value type
                // fails this cast.
                float floatValue = ((Float) animatedValue).floatValue();
                View vr = at.view;
                float progress = floatValue;
                vr.setAlpha(progress);
                break;
            case 1:
                ImageView iv = (ImageView)this.target;
                iv.invalidateOutline();
                break;
            case 2:
                ShaderViewCompanion laurelGoldShaderView = LaurelGoldShaderView.Companion;
                float animatedValue2 = valueAnimator.getCurrentPlayTime();
                // Play time is in milliseconds, so scaling by 0.001 gives seconds: 1500 ms sets
                // the shader time to 1.5.
                animatedValue2 *= 0.001f;
                LaurelGoldShaderView goldView = (LaurelGoldShaderView) this.target;
                LaurelGoldShader goldShader = goldView.shader;
                goldShader.getClass();
                IntentExtras.setTime(goldShader, animatedValue2);
                goldView.invalidate();
                break;
            case 3:
                AnimatedDrawable animated = (AnimatedDrawable)this.target;
                DrawMode mode = animated.mode;
                // A missing mode is treated as AUTOMATIC, so only an explicit ENABLED mode
                // invalidates the drawable; otherwise the callback, if set, receives the source's
                // current state.
                if (mode == null) {
                    mode = DrawMode.AUTOMATIC;
                }
                boolean isEnabled = mode == DrawMode.ENABLED;
                boolean isEnabled2 = isEnabled;
                if (isEnabled2) {
                    animated.invalidateSelf();
                    break;
                } else {
                    StateListener listenerRef = animated.callback;
                    if (listenerRef != null) {
                        StateListener stateListener2 = listenerRef;
                        int current = animated.source.currentState();
                        stateListener2.onChange(current);
                    }
                    break;
                }
            case 4:
                AlphaState alpha = (AlphaState)this.target;
                alpha.getClass();
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                float floatValue2 = ((Float)animatedValue3).floatValue();
                Drawable drawable = alpha.drawable;
                float animatorFraction = floatValue2;
                // Maps the 0 to 1 value onto the 0 to 255 alpha range with truncation, so 0.5
                // gives 127; the unscaled value is kept in lastAlpha.
                int alpha2 = (int)(255f * animatorFraction);
                drawable.setAlpha(alpha2);
                alpha.lastAlpha = animatorFraction;
                break;
            case 5:
                int hp = ScrollbarHandle.CLASS_MARKER;
                ScrollbarHandle scrollbar = (ScrollbarHandle) this.target;
                // Uses the animated fraction rather than the animated value, so the handle's alpha
                // follows the animator's progress whatever value range it was set up with.
                float f = valueAnimator.getAnimatedFraction();
                scrollbar.setAlpha(f);
                break;
            default:
                ((View) ((HostViewHolder) ((OwnerRef) this.target).host).view.getParent()).invalidate();
        }
    }
}
