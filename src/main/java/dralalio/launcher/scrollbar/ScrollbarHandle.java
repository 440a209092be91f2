package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The fast scroller's handle: its background is the round handle (tinted with the theme's primary
 * colour) and the current section's label is drawn on it with paint (onPrimary). The fast scroll
 * controller moves it with setX/setY and sets the section while dragging.
 */
public final class ScrollbarHandle extends View {
    public static final int CLASS_MARKER = 0;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    public Object currentSection;

    public ScrollbarHandle(Context context) {
        this(context, null);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setCurrentSection(Object section) {
        currentSection = section;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentSection == null) {
            return;
        }
        paint.setTextSize(getHeight() / 2f);
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(String.valueOf(currentSection), getWidth() / 2f, baseline, paint);
    }
}
