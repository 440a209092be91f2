/*
 * Draws a short string, such as one emoji, over the avatar background from the superclass, sized
 * to a fraction of the bounds width. The constructor fixes the paint's color and typeface. Each
 * bounds change works out the text size and the drawing origin in textX and textY, which draw then
 * uses, so the text lands in the right place only after onBoundsChange has run.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiTextDrawable extends AvatarImage {
    public static final EmojiCompanion Companion = new EmojiCompanion();
    public float textY;
    public float textX;
    public final String text;
    public final float sizeRatio;
    public final boolean shrinkMultiChar;
    public final Paint paint;
    public final String displayText;

    public EmojiTextDrawable(String text, ColorPair colors, Typeface typeface, int flags) {
        // Flag bit 4 drops the typeface and bit 8 turns off the variation selector; for example,
        // flags 12 gives the default font and no selector, always at two-thirds size with no
        // multi-character shrink.
        this(text, colors, (flags & 4) != 0 ? null : typeface, (flags & 8) == 0, 0.6666667f, false);
    }

    public EmojiTextDrawable(String text, ColorPair colors, Typeface typeface, boolean appendVariationSelector,
            float sizeRatio, boolean shrinkMultiChar) {
        super(colors.background);
        this.text = text;
        this.sizeRatio = sizeRatio;
        this.shrinkMultiChar = shrinkMultiChar;
        Paint paint = new Paint();
        paint.setColor(colors.foreground);
        paint.setAntiAlias(true);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        this.paint = paint;
        // U+FE0F requests emoji presentation of the preceding character
        this.displayText = appendVariationSelector ? Intrinsics.stringPlus(text, "\ufe0f") : text;
        // Empty text is rejected with IllegalArgumentException.
        if (text.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawText(this.displayText, this.textX, this.textY, this.paint);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float width = bounds.width() * this.sizeRatio;
        Paint paint = this.paint;
        String text = this.text;
        // One char or one surrogate pair counts as a single glyph; longer text drops to 66% of the
        // width when shrinkMultiChar is set.
        boolean singleChar = text.length() == 1
                || (text.length() == 2 && Character.isSurrogatePair(text.charAt(0), text.charAt(1)));
        paint.setTextSize(!singleChar && this.shrinkMultiChar ? 0.66f * width : width);
        float measureText = paint.measureText(text);
        // Text wider than the target is scaled down in proportion: a target of 100 with a measured
        // width of 125 multiplies the size by 0.8. Narrower text keeps its size, and width becomes
        // its real extent for centering.
        if (measureText <= width) {
            width = measureText;
        } else {
            paint.setTextSize((width / measureText) * paint.getTextSize());
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        this.textX = this.centerX - (width / 2.0f);
        // The baseline is placed so the text's bounds sit centered on centerY: half the height
        // below the center, less the part that hangs below the baseline.
        this.textY = (rect.height() / 2.0f) + this.centerY - rect.bottom;
    }

    @Override
    public final void setTint(int i) {
        // The tint recolors only the text and asks for a redraw.
        this.paint.setColor(i);
        invalidateSelf();
    }
}
