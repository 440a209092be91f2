/*
 * A LinearLayout that caps its measured width and height at configurable maxima, read from XML
 * attributes or set in code; each change re-requests layout.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.launcher.AttrIdGroups;
import app.launcher.ErrorReporter2;

public final class MaxLinearLayout extends LinearLayout {

    /**
     * Integer.MAX_VALUE means no cap, which is what a view built without attributes keeps.
     */
    public int maxWidth= Integer.MAX_VALUE;

    public int maxHeight=Integer.MAX_VALUE;

    public MaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.thirdAttrIds, 0, 0);
            try {
                // Indexes 1 and 0 follow the order of AttrIdGroups.thirdAttrIds; a missing
                // attribute falls back to the current value, so that cap stays off.
                setMaxWidth(typedArray.getDimensionPixelSize(1, maxWidth));
                setMaxHeight(typedArray.getDimensionPixelSize(0, maxHeight));
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try{
            int limitedWidthSpec = widthMeasureSpec;
            if (View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                // Only the size is clamped and the mode is kept, so AT_MOST 1200 with a max of 600
                // becomes AT_MOST 600.
                limitedWidthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
            }
            int limitedHeightSpec = heightMeasureSpec;
            if (View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                limitedHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(limitedWidthSpec, limitedHeightSpec);
        }catch (Exception e){
            ErrorReporter2.report(e,"MaxHeightException");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final void setMaxHeight(int maxHeight) {
        // Setting the same value again is a no-op and requests no layout.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            this.requestLayout();
        }

    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final void setMaxWidth(int maxWidth) {
        if (this.maxWidth != maxWidth) {
            this.maxWidth = maxWidth;
            this.requestLayout();
        }
    }
}
