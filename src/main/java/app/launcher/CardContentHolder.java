/*
 * Holds the icon, header and content views of one inflated card layout, looked up once by id, and
 * hands the icon to the given IconSizeManager, which sizes it with level 3 when the holder is
 * built.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class CardContentHolder {
    public final ImageView iconView;

    public final TextView headerView;

    public final TextView contentView;

    public CardContentHolder(IconSizeManager codec, View view) {
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.headerView = (TextView) view.findViewById(R.id.header_text_view);
        this.contentView = (TextView) view.findViewById(R.id.content_text_view);
        ((IconSizeManager) codec).applyIconSize(this.iconView, 3);
    }
}
