package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the sheets' lists: the default add, remove, move and change animations, run at
 * the platform's short animation length so rows settle as quickly as the sheet itself.
 */
public final class SheetItemAnimator extends DefaultItemAnimator {

    public SheetItemAnimator(Context context) {
        long duration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        setAddDuration(duration);
        setRemoveDuration(duration);
        setMoveDuration(duration);
        setChangeDuration(duration);
    }
}
