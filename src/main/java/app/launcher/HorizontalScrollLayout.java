/*
 * Adapts ScrollLayoutBase to horizontal text. A TextView counts as scrollable when it scrolls
 * horizontally, and StaticLayout builds use the view's text direction heuristic.
 */
package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

public final class HorizontalScrollLayout extends ScrollLayoutBase {
    @Override
    public boolean isScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyBuilder(StaticLayout.Builder builder, TextView view) {
        StaticLayoutBuilders.setTextDirection(builder, TextViewHelper.getTextDirectionHeuristic(view));
    }
}
