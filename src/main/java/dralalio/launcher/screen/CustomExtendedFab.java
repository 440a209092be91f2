/*
 * Extends the Material extended FAB so that callers can read whether a show or hide animation is
 * running, start any of four animations by number, and get the padding of the collapsed button.
 * Listeners added in the constructor keep animationState and the private transforming flag up to
 * date. The padding overrides use that flag, so the recorded extended paddings stay those of the
 * full-width button and are never values caught halfway through a shrink or extend.
 * getCollapsedPadding takes the collapsed width from the style, or works it out from the current
 * paddings when the style does not give one.
 */
package dralalio.launcher.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dralalio.launcher.R;

/**
 * The extended FAB of the home and themes screens, with its visibility animation state, its
 * extended paddings and its collapsed padding open to the code that animates and sizes it.
 */
public class CustomExtendedFab extends ExtendedFloatingActionButton {
    /** 0 idle, 1 hiding, 2 showing. */
    public int animationState;
    /** Set when a state change forced the FAB away. */
    public boolean wasHidden;
    /** Paddings of the extended FAB; the collapsed one changes them while it shrinks. */
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    /**
     * Collapsed width in pixels from the style's collapsedSize attribute, or -1 when the attribute
     * is absent, which getCollapsedPadding takes as a sign to work the size out from the paddings.
     */
    private final int collapsedSize;
    /**
     * True from the start to the end of a shrink or extend animation, and false otherwise; both
     * padding overrides check it.
     */
    private boolean transforming;

    public CustomExtendedFab(Context context) {
        this(context, null);
    }

    public CustomExtendedFab(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.extendedFloatingActionButtonStyle);
    }

    public CustomExtendedFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr lets the theme's default FAB style fill in collapsedSize; recycle
        // then returns the TypedArray, so it must not be read afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExtendedFloatingActionButton, defStyleAttr, 0);
        collapsedSize = a.getDimensionPixelSize(R.styleable.ExtendedFloatingActionButton_collapsedSize, -1);
        a.recycle();
        // Read after super has applied the style, so the fields start as the style's extended
        // paddings.
        extendedPaddingStart = getPaddingStart();
        extendedPaddingEnd = getPaddingEnd();
        // Show sets the state to 2 and hide sets it to 1, and each sets it back to 0 when its
        // animation ends.
        addOnShowAnimationListener(new StateListener(2));
        addOnHideAnimationListener(new StateListener(1));
        // One listener instance serves both shrink and extend, because both only need to raise the
        // flag at the start and clear it at the end.
        AnimatorListenerAdapter transform = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                transforming = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                transforming = false;
            }
        };
        addOnShrinkAnimationListener(transform);
        addOnExtendAnimationListener(transform);
    }

    /** motion: 0 show, 1 hide, 2 shrink, 3 extend. */
    public void performAnimation(int motion, OnChangedCallback callback) {
        // Any value outside 0 to 3 throws, so callers must map their motion onto exactly these
        // four.
        switch (motion) {
            case 0:
                show(callback);
                break;
            case 1:
                hide(callback);
                break;
            case 2:
                shrink(callback);
                break;
            case 3:
                extend(callback);
                break;
            default:
                throw new IllegalStateException("Unknown strategy type: " + motion);
        }
    }

    public int getCollapsedPadding() {
        // Worked case with collapsedSize unset, paddings 16 and 20 and a 24 px icon: size =
        // 16*2+24 = 56, so the result is (56-24)/2 = 16, the smaller padding. With collapsedSize
        // 48 the result is (48-24)/2 = 12.
        int size = collapsedSize < 0 ? Math.min(getPaddingStart(), getPaddingEnd()) * 2 + getIconSize() : collapsedSize;
        return (size - getIconSize()) / 2;
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        // The shrink animation rewrites the paddings as it runs, so those changing values are
        // skipped, as are any paddings set while the button is collapsed.
        if (isExtended() && !transforming) {
            extendedPaddingStart = start;
            extendedPaddingEnd = end;
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (isExtended() && !transforming) {
            // setPadding takes left and right, so start and end are read back after super has
            // resolved them against the layout direction.
            extendedPaddingStart = getPaddingStart();
            extendedPaddingEnd = getPaddingEnd();
        }
    }

    private final class StateListener extends AnimatorListenerAdapter {
        private final int state;

        StateListener(int state) {
            this.state = state;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            animationState = state;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animationState = 0;
        }
    }
}
