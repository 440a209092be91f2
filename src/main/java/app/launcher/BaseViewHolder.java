package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Tile with a header line and a secondary content line (home_tile_secondary_text,
 * home_tile_indented). The header starts at headerMaxLines lines; the content line starts hidden
 * unless showContent is set, and subclasses show it when they bind a text.
 */
public class BaseViewHolder extends BaseTileHolder {

    public final TextView headerView;

    public final TextView contentView;

    public BaseViewHolder(ViewVisibilityListener listener, View view, int headerMaxLines, boolean clickable, boolean showContent) {
        super(listener, view, clickable);
        this.headerView = (TextView) view.findViewById(R.id.header_text_view);
        this.contentView = (TextView) view.findViewById(R.id.content_text_view);
        this.headerView.setMaxLines(headerMaxLines);
        this.contentView.setVisibility(showContent ? View.VISIBLE : View.GONE);
    }
}
