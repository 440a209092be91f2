package app.launcher;

import com.google.android.material.shape.ShapePath;

/**
 * The path that corner and edge treatments draw into (material's ShapePath); arcTo starts it
 * afresh at a point with the shadow's start angle and sweep.
 */
public class LayoutBounds extends ShapePath {

    public final void arcTo(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }
}
