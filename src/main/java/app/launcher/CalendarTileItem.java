/*
 * A list item for a calendar tile that holds a label, subtitle, icon, layout and click listener,
 * resolved from resources when it is built. Items sort first by the base comparison and then by
 * position. Identity rests on the label resource and extraFlags, while content always counts as
 * equal.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

public final class CalendarTileItem extends BaseItem {
    public final int labelResId;
    public final CharSequence labelText;
    public final int extraFlags;
    public final CharSequence subtitle;
    public final int position;
    public final int layoutResId;
    public final Function1 listener;
    public final Drawable icon;

    public CalendarTileItem(Context context, ItemConfig config, int iconRes, int labelRes,
                            String packageName, int position, int layoutRes, Function1 listener, int flags) {
        super(config, 4);
        // A labelRes of 0 leaves the label text null instead of looking up a resource.
        CharSequence label = labelRes != 0 ? context.getText(labelRes) : null;
        // Flag bit 64 drops the subtitle, and bit 256 below forces the tile button layout whatever
        // layoutRes was passed.
        if ((flags & 64) != 0) packageName = null;
        if ((flags & 256) != 0) layoutRes = R.layout.calendar_tile_button;
        // extraFlags is always 0 here, so isSameItem in effect compares only labelResId between
        // items built by this constructor.
        this.extraFlags = 0;
        this.labelResId = labelRes;
        this.subtitle = packageName;
        this.position = position;
        this.layoutResId = layoutRes;
        this.listener = listener;
        this.labelText = label;
        this.icon = context.getDrawable(iconRes);
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final int compareOrder(BaseItem other) {
        int superResult = super.compareOrder(other);
        if (superResult != 0) return superResult;
        if (!(other instanceof CalendarTileItem)) {
            // Reached only when the base comparison ties with a different item type, which is
            // rejected instead of ordered.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int thisOrder = this.position;
        int otherOrder = ((CalendarTileItem) other).position;
        // A smaller position sorts first; positions 2 and 5 give -3.
        return thisOrder - otherOrder;
    }

    @Override
    public final boolean isSameItem(Object other) {
        BaseItem item = (BaseItem) other;
        if (item instanceof CalendarTileItem) {
            CalendarTileItem ctItem = (CalendarTileItem) item;
            if (this.labelResId == ctItem.labelResId && this.extraFlags == ctItem.extraFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isContentSame(Object other) {
        BaseItem item = (BaseItem) other;
        // Always true, so any two items count as having the same content.
        return true;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return compareOrder((BaseItem) other);
    }
}
