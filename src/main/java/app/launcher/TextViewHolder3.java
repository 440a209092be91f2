/*
 * A list row holder with a header line and an optional content line.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder3 extends BaseViewHolder {
    public TextViewHolder3(ViewVisibilityListener viewVisibilityListener, View view, int i) {
        super(viewVisibilityListener, view, i, true, false);
    }

    /**
     * Applies default-argument masks: flag value 1 in i2 forces one header line and flag value 8
     * makes the row clickable and enabled, while content is always capped at one line. Example: a
     * mask of 9 gives one header line and an enabled row.
     */
    public static void setText(TextViewHolder3 textViewHolder, int i, CharSequence charSequence, int i2) {
        boolean z = true;
        if ((i2 & 1) != 0) {
            i = 1;
        }
        if ((i2 & 8) == 0) {
            z = false;
        }
        textViewHolder.bindContent(i, charSequence, 1, z);
    }

    public final void bindContent(int i, CharSequence charSequence, int i2, boolean z) {
        this.itemView.setClickable(z);
        this.itemView.setEnabled(z);
        this.headerView.setMaxLines(i);
        // Null or empty text hides the content view (GONE) and leaves its previous text and line
        // limit in place.
        boolean z2 = !(charSequence == null || charSequence.length() == 0);
        TextView contentView = this.contentView;
        contentView.setVisibility(z2 ? 0 : 8);
        if (z2) {
            contentView.setText(charSequence);
            contentView.setMaxLines(i2);
        }
    }

    @Override
    public final String toString() {
        // Both texts are read, but the returned string masks them.
        this.headerView.getText();
        this.contentView.getText();
        return "Flvh(ht=***, ct=***)";
    }
}
