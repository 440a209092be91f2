/*
 * Tinted drawable that paints its shape and an optional label centred on its bounds.
 * computeHorizontalOffset shifts the content sideways when the textBounds rectangle overhangs the
 * drawable's bounds; draw translates by that offset, and onBoundsChange feeds it, negated and
 * clamped, into the edge treatment so the shape follows the same shift. Intrinsic size follows the
 * text size and measured width but never falls below minWidth and minHeight.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class WindowInfo extends TintedDrawable implements StatefulTarget {

    public final Context context;

    public int minWidth;
 
    public int minHeight;

    public int textPadding;

    public CharSequence text;

    public int startMargin;

    public int horizontalPadding;

    public int verticalOffset;

    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public final TextHelper textHelper = new TextHelper(this);

    public final LayoutChangeListener tinter = new LayoutChangeListener(5, this);

    public final Rect textBounds = new Rect();

    public boolean useShapeAppearance;


    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float pivotRatio = 0.5f;

    public float alphaFactor = 1.0f;

    public WindowInfo(Context context, int i) {
        super(context, null, 0, i);
        this.context = context;
        TextPaint textPaint = this.textHelper.paint;
        Resources resources = context.getResources();
        textPaint.density = resources.getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns a negative shift when the text's right edge, less margin and padding, falls inside
     * the bounds, else a positive shift if the left overhang is positive, else 0; e.g. text right
     * 100, bounds right 120, margin 0, padding 8 gives -28.
     */
    public final float computeHorizontalOffset() {
        int i;
        Rect rect = this.textBounds;
        if (rect.right - getBounds().right - this.startMargin - this.horizontalPadding >= 0) {
            if (rect.left - getBounds().left - this.startMargin + this.horizontalPadding > 0) {
                i = (rect.left - getBounds().left - this.startMargin) + this.horizontalPadding;
                return (float) i;
            }
            return 0.0f;
        }
        i = (rect.right - getBounds().right) - this.startMargin - this.horizontalPadding;
        return (float) i;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Saved so the scale and translate below do not leak to later drawing on the same canvas.
        canvas.save();
        
        float computeHorizontalOffset = computeHorizontalOffset();
        double offset = this.verticalOffset;
        // Equals verticalOffset times (1 - √2), about -0.414 of it, e.g. verticalOffset 10 moves
        // content up by about 4.14.
        float sqrt = (float) -((Math.sqrt(2) * offset) - this.verticalOffset);
        // Scales around the horizontal centre, with the vertical pivot placed at pivotRatio of the
        // height, so 0.5 means the middle.
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.pivotRatio));
        canvas.translate(computeHorizontalOffset, sqrt);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            TextHelper textHelper = this.textHelper;
            Paint paint = textHelper.paint;
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            paint.getFontMetrics(fontMetrics);
            // Baseline that centres glyphs vertically: with centerY 50, ascent -20 and descent 6,
            // the baseline is 50 - (-7) = 57.
            int i = (int) (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f));
            TextStyleApplier appearance = textHelper.appearance;
            TextPaint textPaint = textHelper.paint;
            if (appearance != null) {
                // Drawable state is copied first so the appearance can resolve state-dependent
                // colours.
                textPaint.drawableState = getState();
                appearance = textHelper.appearance;
                Context context = this.context;
                TextAppearanceConfig config = textHelper.config;
                appearance.apply(context, textPaint, config);
                // Alpha is set only when an appearance exists; alphaFactor 1.0 gives 255 and 0.5
                // gives 127 after truncation.
                textPaint.setAlpha((int) (this.alphaFactor * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), (float) i, textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height is the larger of the paint's text size and minHeight, truncated to int.
        return (int) Math.max(this.textHelper.paint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float textWidth;
        int i = this.textPadding * 2;
        CharSequence charSequence = this.text;
        if (charSequence == null) {
            textWidth = 0.0f;
        } else {
            textWidth = this.textHelper.measureText(charSequence.toString());
        }
        // E.g. textPadding 8 and text width 40.6 give 56.6, which beats a minWidth of 48 and
        // truncates to 56.
        return (int) Math.max(i + textWidth, this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Rebuilt on every bounds change because the edge offset depends on the current bounds.
        if (this.useShapeAppearance) {
            ShapeModelBuilder builder = this.shapeState.shapeModel.toBuilder();
            builder.edgeTreatment = createEdgeTreatment();
            setShapeAppearanceModel(builder.build());
        }
    }

    public final OffsetEdge createEdgeTreatment() {
        float computeHorizontalOffset = -computeHorizontalOffset();
        double width = getBounds().width();
        double sqrt = this.verticalOffset;
        // Half the width left after removing √2 times verticalOffset, e.g. width 100 and offset 10
        // give about 42.93.
        float f2 = (float) (width - (Math.sqrt(2.0d) * sqrt)) / 2.0f;

        // Clamps the negated draw offset into [-f2, f2], so a draw shift of -28 becomes 28 and
        // stays inside 42.93.
        float min = Math.min(Math.max(computeHorizontalOffset, -f2), f2);
        return new OffsetEdge(new ArrowCornerSize(this.verticalOffset), min);
    }
}
