package app.launcher;

import android.view.View;

/**
 * A holder for rows that show fixed content and bind nothing from their item; kind names the row
 * (5: the custom icon dialog's divider).
 */
public final class BasicViewHolder extends SimpleViewHolder {
    public final int kind;

    public BasicViewHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public void bind(Object obj) {
    }
}
