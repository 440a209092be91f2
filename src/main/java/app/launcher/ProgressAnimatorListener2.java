/*
 * Per-frame listener that drives the shader of a ShapeIndicatorView from a float animation. Each
 * frame sets the shader progress, a distortion strength that peaks early and then fades, and a
 * time uniform shifted by a fixed offset. It then invalidates the view so it redraws.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final ShapeIndicatorView host;
    public final int timeOffset;

    public ProgressAnimatorListener2(ShapeIndicatorView shapeIndicatorView, int i) {
        this.host = shapeIndicatorView;
        this.timeOffset = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ShapeIndicatorView shapeIndicatorView = this.host;
        ShaderEffect shaderEffect = shapeIndicatorView.config;
        if (shaderEffect == null) {
            shaderEffect = null;
        }
        shaderEffect.setProgress(floatValue);
        // The envelope rises linearly to 1 at 0.1 and falls to 0 at 1. For example, 0.05 gives 0.5
        // and 0.55 gives 0.45/0.9 = 0.5, which times 40 is a distortion of 20.
        float f = floatValue < 0.1f ? floatValue / 0.1f : (1 - floatValue) / 0.9f;
        ShaderEffect shaderEffect2 = shapeIndicatorView.config;
        if (shaderEffect2 == null) {
            shaderEffect2 = null;
        }
        float f2 = f * 40.0f;
        ShaderIntentHelpers.setDistortRadial(shaderEffect2, f2);
        ShaderIntentHelpers.setDistortXy(shaderEffect2, f2);
        ShaderEffect shaderEffect3 = shapeIndicatorView.config;
        if (shaderEffect3 == null) {
            shaderEffect3 = null;
        }
        // The time uniform is the play time in milliseconds plus timeOffset.
        ShaderIntentHelpers.setTimeUniform(shaderEffect3, valueAnimator.getCurrentPlayTime() + this.timeOffset);
        shapeIndicatorView.invalidate();
    }
}
