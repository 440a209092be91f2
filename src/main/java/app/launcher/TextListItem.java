/*
 * Describes a list row with a title and an optional subtitle, resolved from string resources at
 * construction, and binds them into a HeadlineTile. Binding hides each text view whose text is
 * empty. The constructor applies a defaults bitmask before resolving strings. Item comparison
 * checks the base item plus both texts.
 */
package app.launcher;

import android.content.Context;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextListItem extends ItemViewType {
    public final CharSequence primaryText;
    public final String secondaryText;
    public final Priority priority;
    public final boolean enabled;

    public TextListItem(Context context, int titleRes, int subtitleRes, String title, Priority priority, int defaultsMask) {
        super(60, 412316860421L);
        // Bits of defaultsMask select which arguments take their default values.
        if ((defaultsMask & 2) != 0) {
            titleRes = 0;
        }
        if ((defaultsMask & 4) != 0) {
            subtitleRes = 0;
        }
        String subtitle = null;
        // With bit 8 set, the title comes from titleRes. Mask 0x0A zeroes titleRes first and
        // leaves the title null, while mask 0x08 with a nonzero titleRes loads that string.
        if ((defaultsMask & 8) != 0) {
            if (titleRes != 0) {
                title = context.getString(titleRes);
            } else {
                title = null;
            }
        }
        // The subtitle is loaded from subtitleRes whenever it is nonzero, whatever the mask.
        if (subtitleRes != 0) {
            subtitle = context.getString(subtitleRes);
        }
        if ((defaultsMask & 0x20) != 0) {
            Priority.Companion.getClass();
            priority = Priority.DEFAULT_TEXT_PRIORITY;
        }
        HomeConstants.Companion.getClass();
        this.primaryText = title;
        this.secondaryText = subtitle;
        this.priority = priority;
        // Always true, so isExpandable returns true for every instance.
        this.enabled = true;
    }

    @Override
    public final boolean isExpandable() {
        return this.enabled;
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        // Any holder other than a HeadlineTile throws.
        if (!(holder instanceof HeadlineTile)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HeadlineTile tile = (HeadlineTile) holder;
        CharSequence primaryText1 = this.primaryText;
        boolean primaryEmpty = primaryText1 == null || primaryText1.length() == 0;
        TextView textView = tile.titleTextView;
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty title takes no space in the layout.
        textView.setVisibility(primaryEmpty ? 8 : 0);
        if (!primaryEmpty) {
            textView.setText(primaryText1);
        }
        String secondaryText1 = this.secondaryText;
        boolean secondaryEmpty = secondaryText1 == null || secondaryText1.length() == 0;
        TextView contentTextView1 = tile.contentTextView;
        contentTextView1.setVisibility(secondaryEmpty ? 8 : 0);
        if (!secondaryEmpty) {
            contentTextView1.setText(secondaryText1);
        }
    }

    @Override
    public final Priority getDefaultGroup() {
        return this.priority;
    }

    @Override
    public final boolean isSameItem(ItemViewType other) {
        // Comparing against any other item type throws rather than returning false.
        if (!(other instanceof TextListItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return super.isSameItem(other) && Intrinsics.areEqual(this.primaryText, ((TextListItem) other).primaryText) && Intrinsics.areEqual(this.secondaryText, ((TextListItem) other).secondaryText);
    }
}
