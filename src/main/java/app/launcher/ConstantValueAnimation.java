/*
 * A keyframe animation with no keyframes that yields one fixed value through its value provider.
 * getValue passes zero start and end frames, the stored value as both start and end, and the
 * current fraction for all three progress arguments, so the keyframe overload ignores its
 * keyframe.
 */
package app.launcher;

import java.util.Collections;

public final class ConstantValueAnimation extends KeyframeAnimation {

    public final Object value;

    public ConstantValueAnimation(ChunkReader orZero, Object obj) {
        super(Collections.EMPTY_LIST);
        setValueProvider(orZero);
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.valueProvider.getValue(0.0f, 0.0f, this.value, this.value, this.fraction, this.fraction, this.fraction);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void releaseIfAttached() {
        // The superclass release runs only when a provider is present.
        if (this.valueProvider != null) {
            super.releaseIfAttached();
        }
    }

    @Override
    public final void setFraction(float f) {
        // Only stores the fraction; the next getValue call reads it.
        this.fraction = f;
    }
}
