/*
 * Draws its children into an offscreen layer, then erases a gradient strip along each edge that
 * has a positive size, so the content fades to transparent at that border. The sizes are kept per
 * edge by ordinal and are read only at draw time.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.launcher.FadingEdge;

/** Fades its children out towards each edge over that edge's fade size (0 = no fade). */
public final class FadingEdgeLayout extends FrameLayout {
    /**
     * Fade length in pixels per edge, indexed by ordinal; zero or a negative value disables that
     * edge.
     */
    private final int[] sizes = new int[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_OUT keeps destination pixels in inverse proportion to the alpha being painted.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public final void setDirectionalFadingEdge(FadingEdge edge, int size) {
        // Nothing is invalidated here, so a new size shows on the next draw.
        this.sizes[edge.ordinal()] = size;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The layer confines DST_OUT to the children's pixels; without it the erase would also cut
        // through whatever was drawn beneath this view.
        int count = canvas.saveLayer(0f, 0f, width, height, null);
        super.dispatchDraw(canvas);
        for (FadingEdge edge : FadingEdge.values()) {
            int size = this.sizes[edge.ordinal()];
            if (size <= 0) {
                continue;
            }
            float x0 = 0f, y0 = 0f, x1 = 0f, y1 = 0f;
            switch (edge) {
                case TOP:
                    y1 = size;
                    break;
                case BOTTOM:
                    y0 = height;
                    // Example: with height 800 and size 100, the gradient runs from y 800 (opaque)
                    // to y 700 (clear).
                    y1 = height - size;
                    break;
                case LEFT:
                    x1 = size;
                    break;
                default:
                    x0 = width;
                    x1 = width - size;
                    break;
            }
            // Opaque at the edge in DST_OUT clears the content there; transparent inside keeps it.
            this.paint.setShader(new LinearGradient(x0, y0, x1, y1, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
            // The rect covers only the fade strip; for BOTTOM with height 800 and size 100 it
            // spans y 700 to 800 across the full width.
            float left = edge == FadingEdge.RIGHT ? width - size : 0f;
            float top = edge == FadingEdge.BOTTOM ? height - size : 0f;
            float right = edge == FadingEdge.LEFT ? size : width;
            float bottom = edge == FadingEdge.TOP ? size : height;
            canvas.drawRect(left, top, right, bottom, this.paint);
        }
        canvas.restoreToCount(count);
    }
}
