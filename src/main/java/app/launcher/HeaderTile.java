package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Tile whose text is its header text view; headerTextView and textView are that one view.
 */
public class HeaderTile extends BaseTileHolder {

    public final TextView headerTextView;

    public final TextView textView;

    public HeaderTile(ViewVisibilityListener listener, View view, boolean clickable) {
        super(listener, view, clickable);
        this.headerTextView = view.findViewById(R.id.header_text_view);
        this.textView = this.headerTextView;
    }
}
