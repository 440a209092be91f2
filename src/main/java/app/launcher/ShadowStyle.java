package app.launcher;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Holds a shadow's blur radius, offset and color; transform maps them through a matrix, and the
 * apply methods fold in an opacity.
 */
public final class ShadowStyle {
    public float   radius = 0.0f;
    public float   dx     = 0.0f;
    public float   dy     = 0.0f;
    public int     color  = 0;
    public float[] scratchPoint;

    public ShadowStyle(ShadowStyle shadowStyle) {
        this.radius       = shadowStyle.radius;
        this.dx           = shadowStyle.dx;
        this.dy           = shadowStyle.dy;
        this.color        = shadowStyle.color;
        // The copy gets no buffer, so two instances never write into one array.
        this.scratchPoint = null;
    }

    public final void transform(Matrix matrix) {
        if (this.scratchPoint == null) {
            this.scratchPoint = new float[2];
        }
        float[] point = this.scratchPoint;
        point[0] = this.dx;
        point[1] = this.dy;
        // mapVectors ignores translation, so the offset is scaled and rotated but not shifted.
        matrix.mapVectors(point);
        float[] mapped = this.scratchPoint;
        this.dx       = mapped[0];
        this.dy       = mapped[1];
        this.radius   = matrix.mapRadius(this.radius);
    }

    public final void applyShadow(int i, Paint shadowPaint) {
        int alpha = Color.alpha(this.color);
        int opacityFor = OpacityUtils.opacityFor(i);
        Matrix matrix = ScratchMatrices.scratchMatrix;
        // Multiplies both alphas on a 0–255 scale and truncates; color alpha 255 with opacity 128
        // gives 128.
        int shadowAlpha = (int) (alpha / 255.0f * opacityFor / 255.0f * 255.0f);
        if (shadowAlpha <= 0) {
            shadowPaint.clearShadowLayer();
            return;
        }
        // Paint removes the shadow layer at radius 0, so the radius is raised to the smallest
        // positive float.
        shadowPaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, Color.argb(shadowAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
    }

    public final void applyAlpha(int i) {
        // Rounds the scaled alpha into the stored color; alpha 200 with opacity 128 gives 100, and
        // each call compounds.
        this.color = Color.argb(Math.round(OpacityUtils.opacityFor(i) * Color.alpha(this.color) / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public ShadowStyle() {}
}
