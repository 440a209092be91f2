package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.RubberBandCompanion;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Lets its scrolling content run on past an edge: a fling that reaches the edge (see
 * RubberBandEdgeEffect) carries the content on by its velocity, and a spring pulls it back.
 */
public final class RubberBandLayout extends FrameLayout implements KoinComponent {
    public static final RubberBandCompanion Companion = new RubberBandCompanion();
    public MotionLayoutRubberBandChild child;
    private SpringAnimation spring;

    public RubberBandLayout(Context context) {
        this(context, null);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** {@code anchored}: no pull came before the fling; either way the spring goes on from where the content is. */
    public final void absorb(float velocity, boolean anchored) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return;
        }
        if (this.spring == null) {
            RecyclerView.LayoutManager layoutManager = content instanceof RecyclerView ? ((RecyclerView) content).getLayoutManager() : null;
            boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
            SpringForce force = new SpringForce(0f)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
            this.spring = new SpringAnimation(content, horizontal ? DynamicAnimation.TRANSLATION_X : DynamicAnimation.TRANSLATION_Y).setSpring(force);
            if (!horizontal) {
                this.spring.addUpdateListener((animation, value, speed) -> {
                    if (this.child != null) {
                        this.child.onRubberBand(value);
                    }
                });
            }
        }
        this.spring.setStartVelocity(velocity).start();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
