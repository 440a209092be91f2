/*
 * Runnable that reports a fixed pixel size to a widget host view in density-independent units, so
 * the update can be posted to run later.
 */
package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.os.Bundle;
import android.util.SizeF;

import java.util.Collections;
import kotlin.math.MathKt;

public final class WidgetSizeUpdater implements Runnable {

    public final int width;

    public final AppWidgetHostView hostView;

    public final int height;

    public WidgetSizeUpdater(AppWidgetHostView hostView, int width, int height) {
        this.hostView = hostView;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        if (BuildFlags.IS_AT_LEAST_S) {
            // On S and later the size goes as one unrounded SizeF in dp; for example, 420 px at
            // density 2.625 gives 160.0.
            MediaMetricsBuilders.updateAppWidgetSize(this.hostView, new Bundle(), Collections.singletonList(new SizeF(((float) this.width) / this.hostView.getContext().getResources().getDisplayMetrics().density, ((float) this.height) / this.hostView.getContext().getResources().getDisplayMetrics().density)));
            return;
        }
        // Older releases take whole dp, so both values are rounded and passed as both minimum and
        // maximum.
        int widthDp = MathKt.roundToInt(((float) this.width) / this.hostView.getContext().getResources().getDisplayMetrics().density);
        int heightDp = MathKt.roundToInt(((float) this.height) / this.hostView.getContext().getResources().getDisplayMetrics().density);
        this.hostView.updateAppWidgetSize(null, widthDp, heightDp, widthDp, heightDp);
    }
}
