/*
 * Holds one cubic Bézier segment: two control points and an end vertex, as public final PointF
 * references whose coordinates can still be changed.
 */
package app.launcher;

import android.graphics.PointF;

public final class CubicCurve {
    public final PointF control1;
    public final PointF control2;
    public final PointF vertex;

    public CubicCurve() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given PointF objects themselves, so later edits made through the caller's
     * references show up in this curve.
     */
    public CubicCurve(PointF control1, PointF control2, PointF vertex) {
        this.control1 = control1;
        this.control2 = control2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        // Two decimals per coordinate, vertex first and then the two control points.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.control1.x, this.control1.y, this.control2.x, this.control2.y);
    }
}
