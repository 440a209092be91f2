/*
 * Builds the gradient shader for a ShapeDrawable, recreated on each resize with the stored
 * endpoints scaled to the new width and height.
 */
package app.launcher;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class LinearGradientFactory extends ShapeDrawable.ShaderFactory {
    public final float x0;
    public final float y0;
    public final float x1;
    public final float y1;
    public final int[] colors;

    public LinearGradientFactory(float x0, float y0, float x1, float y1, int[] colors) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.colors = colors;
    }

    @Override
    public final Shader resize(int width, int height) {
        float startX = x0;
        float w = (float) width;
        float h = (float) height;
        // Coordinates are fractions of the drawable's bounds
        return new LinearGradient(startX * w, y0 * h, w * x1, h * y1, colors, null, Shader.TileMode.CLAMP);
    }
}
