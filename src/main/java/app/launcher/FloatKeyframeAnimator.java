/*
 * Produces float values for keyframe animation, where each keyframe's boxed start and end values
 * are either handed to an optional evaluator or interpolated directly. getValue and
 * getCurrentValue both route through getFloatValue. That method writes cached unboxed floats back
 * into the Keyframe, so keyframe objects are changed on first use.
 */
package app.launcher;

import java.util.List;

public final class FloatKeyframeAnimator extends KeyframeAnimatorBase {
    @Override
    public final Object getValue(Keyframe keyframeInfo, float t) {
        return Float.valueOf(getFloatValue(keyframeInfo, t));
    }

    /**
     * Throws if either endpoint is null. A non-null evaluator result takes precedence, and a null
     * result falls through to interpolation.
     */
    public final float getFloatValue(Keyframe keyframeInfo, float t) {
        Object rawStartValue = keyframeInfo.startValue;
        Object rawEndValue = keyframeInfo.endValue;
        if (rawStartValue == null || rawEndValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ChunkReader typeEvaluator = this.evaluator;
        if (typeEvaluator != null) {
            float frameStartValue = keyframeInfo.startFrame;
            Float tempTypeEvaluator = (Float) typeEvaluator.evaluate(keyframeInfo.interpolator,
                    frameStartValue, (Float) rawStartValue, (Float) rawEndValue,
                    t, getProgress(), this.progress);
            if (tempTypeEvaluator != null) {
                return tempTypeEvaluator.floatValue();
            }
        }
        // The cached float values hold this sentinel until first use.
        if (keyframeInfo.startValueFloat == -3.9876458E6f) {
            keyframeInfo.startValueFloat = ((Float) rawStartValue).floatValue();
        }
        float startFloat = keyframeInfo.startValueFloat;
        if (keyframeInfo.endValueFloat == -3.9876458E6f) {
            keyframeInfo.endValueFloat = ((Float) rawEndValue).floatValue();
        }
        return MathUtils.lerp(startFloat, keyframeInfo.endValueFloat, t);
    }

    /**
     * Uses getLinearProgress here, while getProgress is only handed to the evaluator.
     */
    public final float getCurrentValue() {
        return getFloatValue(this.keyframes.getCurrentKeyframe(), getLinearProgress());
    }

    public FloatKeyframeAnimator(List keyframes) {
        super(keyframes);
    }
}
