/*
 * A list layout manager that turns off predictive item animations and can lay out one extra screen
 * of items on each side.
 */
package dralalio.launcher.ui;

import android.content.Context;

import app.launcher.HomeSpanLookup;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeListLayoutManager extends RubberBandListLayoutManager {

    public boolean offsetsEnabled;

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] outOffsets) {
        int extraSpace;
        // With offsetsEnabled set and a height of 800 px, 800 px of extra layout space goes to
        // both the start (index 0) and the end (index 1); otherwise both get none.
        if (offsetsEnabled) {
            extraSpace = getHeight();
        } else {
            extraSpace = 0;
        }
        outOffsets[0] = extraSpace;
        outOffsets[1] = extraSpace;
    }

    public HomeListLayoutManager(Context context, HomeSpanLookup resolver, int initialSpanCount) {
        super(context, resolver, initialSpanCount);
    }
}
