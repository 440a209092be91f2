/*
 * Keeps a row view with its view type and looks up the header text, content text and icon views
 * once at construction; findViewById yields null for any of these the layout lacks.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ListItemViewHolder {
    public final View itemView;
    public final int viewType;
    public final TextView headerTextView;
    public final TextView contentTextView;
    public final ImageView iconImageView;

    public ListItemViewHolder(View view, int i) {
        this.itemView = view;
        this.viewType = i;
        this.headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        this.contentTextView = (TextView) view.findViewById(R.id.content_text_view);
        this.iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
    }
}
