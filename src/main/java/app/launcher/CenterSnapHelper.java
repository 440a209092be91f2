/*
 * Computes the horizontal offset that brings a snapped view's center onto the nearest of evenly
 * spaced slot centers, where the item count splits the total space into equal slots; vertical
 * layouts get no offset.
 */
package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper which aligns a view's center to the nearest column center.
 */
public final class CenterSnapHelper extends LinearSnapHelper {
    /**
     * Horizontal helper kept between calls and rebuilt whenever a different layout manager is
     * passed in.
     */
    public OrientationHelper cachedHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int lastViewCenter;
        int[] nothing = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper currentHelper = this.cachedHelper;
            if (currentHelper == null || ((RecyclerView.LayoutManager) currentHelper.getLayoutManager()) != layoutManager) {
                this.cachedHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = this.cachedHelper;

            int itemWidth = ((GridLayoutManager) layoutManager).getItemCount();
            int decoratedStart = helper.getDecoratedStart(targetView);

            int centerPoint = decoratedStart + (helper.getDecoratedMeasurement(targetView) / 2);
            // Half of one slot: with 1000 px total space and 5 items this is 100, so slot centers
            // fall at the start padding plus 100, 300, 500, 700 and 900.
            int paddingStart = helper.getTotalSpace() / (itemWidth * 2);

            int closestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < itemWidth; i++) {
                int padding = ((RecyclerView.LayoutManager) helper.getLayoutManager()).getPaddingStart();
                int desiredCenter = padding + paddingStart + (i * paddingStart * 2);
                int distance = centerPoint - desiredCenter;
                // Keeps the signed gap so the result tells which way to scroll; with zero padding,
                // a center at 340 picks slot center 300 and yields 40.
                if (Math.abs(distance) < Math.abs(closestDistance)) {
                    closestDistance = distance;
                }
            }
            lastViewCenter = closestDistance;
        } else {
            lastViewCenter = 0;
        }

        // Only the x component is set; the y component stays 0.
        nothing[0] = lastViewCenter;
        return nothing;
    }
}
