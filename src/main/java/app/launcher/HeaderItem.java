/*
 * A subheader tile item with a title and an optional subtitle, built on the fixed subheader
 * layout.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HeaderItem extends TextItem {

    public final CharSequence title;
    public final CharSequence subtitle;

    public HeaderItem(CharSequence title, CharSequence subtitle, int isRecyclable) {
        super(title, false, isRecyclable, R.layout.dialog_sheet_tile_subheader, 14);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final String toString() {
        // The title is always masked; the subtitle prints as *** when present and as null
        // otherwise.
        StringBuilder sb = new StringBuilder("Header(h=***, sh=");
        sb.append(subtitle != null ? "***" : null);
        return sb.toString();
    }
}
