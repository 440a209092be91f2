package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Header above a RubberBandLayout's list: while the list is stretched down past its top, the header
 * moves down with it.
 */
public final class MotionLayoutRubberBandChild extends MotionLayout {
    // Velocity of the current decelerating motion, written by RubberBandInterpolator.
    public float position;

    public MotionLayoutRubberBandChild(Context context) {
        super(context);
    }

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setRubberBandLayout(RubberBandLayout layout) {
        layout.child = this;
    }

    final void onRubberBand(float offset) {
        setTranslationY(Math.max(offset, 0f));
    }
}
