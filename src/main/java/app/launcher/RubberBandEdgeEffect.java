/*
 * Replaces the platform edge glow with an effect handled by a RubberBandLayout. It draws nothing
 * itself and forwards fling absorption to the layout, scaled by sensitivity. isReleased records
 * whether a pull arrived since the last absorb.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import dralalio.launcher.ui.RubberBandLayout;

public final class RubberBandEdgeEffect extends EdgeEffect {
    public final float sensitivity;
    public final RubberBandLayout layout;
    public boolean isReleased;

    public RubberBandEdgeEffect(RubberBandLayout rubberBandLayout, Context context, float sensitivity) {
        super(context);
        this.layout = rubberBandLayout;
        this.sensitivity = sensitivity;
    }

    @Override
    public final boolean draw(Canvas canvas) {
        // Returning false tells the framework that this effect needs no further frames.
        return false;
    }

    @Override
    public final void onAbsorb(int velocity) {
        // For example, a velocity of 2000 with a sensitivity of 0.5 gives 1000.
        float absorbVelocity = velocity * this.sensitivity;
        // True only when no onPull has happened since the previous absorb; the flag is cleared
        // right after.
        boolean newIsAnchor = !this.isReleased;
        RubberBandCompanion unused = RubberBandLayout.Companion;
        this.layout.absorb(absorbVelocity, newIsAnchor);
        this.isReleased = false;
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        if (!this.isReleased) {
            this.isReleased = true;
        }
    }
}
