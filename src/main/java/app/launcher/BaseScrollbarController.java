package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.List;
import java.util.Locale;

/**
 * Draws the section labels of a list as a vertical strip beside it. The strip (trackHeight) is
 * trackHeight2 tall and its top follows targetOffset, which rests at restOffset and is kept
 * between minOffset and maxOffset; labels near the touch are pushed aside by computeBounceOffset.
 */
public abstract class BaseScrollbarController implements ThemeScrollbar {
    public final Context context;
    public final Resources resources;
    public final Paint labelView = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object labelFont;
    public final FastScrollState sectionCache = new FastScrollState();
    public final RectF trackHeight = new RectF();
    public float trackHeight2;
    public int viewWidth;
    public float offset;
    public float handleSize;
    public float targetOffset;
    public float restOffset;
    public float minOffset;
    public float maxOffset;

    public BaseScrollbarController(Context context) {
        this.context = context;
        this.resources = context.getResources();
        labelView.setTextAlign(Paint.Align.CENTER);
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        labelView.setColor(colors.getColor(0, 0xFF808080));
        colors.recycle();
    }

    public abstract int getTotalCount();

    public abstract List getSections();

    public abstract boolean isActive();

    public abstract float computeBounceOffset(float normalizedTouch);

    public abstract Insets getDisplayMode();

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void setViewWidth(int width);

    static String labelOf(Object section) {
        if (section instanceof SectionEntry) {
            return String.valueOf(((SectionEntry) section).sectionKey.label());
        }
        return String.valueOf(section);
    }

    /** Sets the label text size; a changed size drops the measured labels. */
    public final void ensureSectionCache() {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.getDisplayMetrics());
        if (labelView.getTextSize() != textSize) {
            labelView.setTextSize(textSize);
            sectionCache.cache.clear();
        }
    }

    /** Sizes the strip for the current sections and places it at the side of the view. */
    public final void refreshSections() {
        Insets padding = getDisplayMode();
        int count = getSections().size();
        handleSize = labelView.getFontSpacing();
        float available = getTotalCount() - padding.top - padding.bottom;
        trackHeight2 = Math.max(0f, Math.min(count * handleSize, available));
        float width = Math.max(sectionCache.offset, labelView.measureText("W")) + handleSize;
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        float left = rtl ? padding.left : viewWidth - padding.right - width;
        trackHeight.set(left, targetOffset, left + width, targetOffset + trackHeight2);
        offset = trackHeight.left;
    }

    /**
     * Sets the bounds the strip may move in and returns its rest position: centred in the space
     * below the list's top offset.
     */
    public final float prepareHandleState(float listOffset) {
        Insets padding = getDisplayMode();
        minOffset = padding.top;
        maxOffset = getTotalCount() - padding.bottom;
        float top = Math.max(listOffset, minOffset);
        float rest = top + (maxOffset - top - trackHeight2) / 2f;
        return Math.max(minOffset, Math.min(rest, maxOffset - trackHeight2));
    }

    /** Moves the strip to targetOffset. */
    public final void updateHandleState() {
        trackHeight.offsetTo(trackHeight.left, targetOffset);
    }

    @Override
    public final void onWidthChanged(int width) {
        setViewWidth(width);
    }

    @Override
    public void draw(Canvas canvas) {
        List sections = getSections();
        int count = sections.size();
        if (count == 0 || trackHeight.height() <= 0f) {
            return;
        }
        float lineHeight = trackHeight.height() / count;
        float baselineShift = (labelView.descent() + labelView.ascent()) / 2f;
        for (int i = 0; i < count; i++) {
            float centerY = trackHeight.top + (i + 0.5f) * lineHeight;
            float normalized = (centerY - trackHeight.top + handleSize / 2) / trackHeight.height();
            float x = trackHeight.centerX() - computeBounceOffset(normalized);
            canvas.drawText(labelOf(sections.get(i)), x, centerY - baselineShift, labelView);
        }
    }
}
