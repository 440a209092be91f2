/*
 * Item controller whose isEnabled ignores the view holder and always returns true, so every item
 * it handles counts as enabled.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

public final class AlwaysEnabledPreference extends ItemController {
    @Override
    public final boolean isEnabled(RecyclerView.ViewHolder animationItem) {
        return true;
    }

    public AlwaysEnabledPreference(Context context) {
        super(context);
    }
}
