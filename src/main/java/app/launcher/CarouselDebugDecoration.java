/*
 * Draws keyline debug lines for a RecyclerView whose layout manager is a CarouselLayoutManager,
 * one line per entry in items. Each onDraw pass first resets the stroke width from a dimension
 * resource, then for each item picks a colour and draws either a vertical line along x = 0 or a
 * horizontal line along y = 0. The line's endpoints are read from the layout manager's OgZmbPHjuc
 * field.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Draws debug views for the CarouselLayoutManager.
 */
public final class CarouselDebugDecoration extends ItemDecorationBase {
    /**
     * One Paint shared by every line and every draw pass; the constructor's 5 px width only holds
     * until the first onDraw replaces it.
     */
    public final Paint linePaint = new Paint();
    /**
     * onDraw casts this raw list to List<KeylineItem>, so any element of another type fails with
     * ClassCastException during iteration.
     */
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(final Canvas c, final RecyclerView parent) {
        linePaint.setStrokeWidth(
            parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (final KeylineItem item : ((List<KeylineItem>) items)) {
            linePaint.setColor(ColorMath.blend(0, Color.MAGENTA, Color.BLUE));

            // The layout manager is cast on each call, so attaching this decoration to a
            // RecyclerView with any other layout manager throws ClassCastException. When
            // V1ZCT8WNW2g6epIxVNcN0MKAUOna() returns true the bounds come from one pair of
            // OgZmbPHjuc getters and the line is vertical; otherwise another pair is used and the
            // line is horizontal.
            if (((CarouselLayoutManager) parent.getLayoutManager()).V1ZCT8WNW2g6epIxVNcN0MKAUOna()) {
                final float start = ((CarouselLayoutManager) parent.getLayoutManager()).OgZmbPHjuc.UUIEHUb1M0suQSeJ();
                final float end = ((CarouselLayoutManager) parent.getLayoutManager()).OgZmbPHjuc.xC80nHLrqEtEKXe1q();
                c.drawLine(0, start, 0, end, linePaint);
            } else {
                final float start = ((CarouselLayoutManager) parent.getLayoutManager()).OgZmbPHjuc.QqXuOucJegExM3pFFewVny7k8();
                final float end = ((CarouselLayoutManager) parent.getLayoutManager()).OgZmbPHjuc.trJKHJ3lXCU8YZjZ();
                c.drawLine(start, 0, end, 0, linePaint);
            }
        }
    }
}
