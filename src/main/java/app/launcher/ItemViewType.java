/*
 * Base for list items shown in tiles, carrying a view type, an item id and a flag word. Equality
 * and hashing rest on the id alone, while isSameItem compares flags and view type instead.
 * updateVisibility applies the visible flag to a holder's view before binding it.
 */
package app.launcher;

import android.view.View;

public abstract class ItemViewType {
    public static final ItemViewTypeCompanion Companion = new ItemViewTypeCompanion();
    public int flags;
    public final long itemId;
    public final int viewType;

    /**
     * Takes the id from HsiIdGenerator.SUB_ID_BASE, which is incremented on each construction.
     */
    public ItemViewType(int i) {
        this(i, HsiIdGenerator.SUB_ID_BASE.getAndIncrement());
    }

    public void setVisible(boolean visible) {
        int flags = getFlags();
        // Bit 0 is the visible flag. The expression flags & -2 clears it before the new value is
        // ORed in, so flags 3 with visible false become 2.
        setFlags((visible ? 1 : 0) | (flags & (-2)));
    }

    public abstract void bindHolder(BaseTileHolder holder);

    public boolean supportsState(int i) {
        return false;
    }

    public boolean handleClick(AppStateRepo appStateRepo, BaseTileHolder baseTileHolder, View view) {
        // Only folder items are handled: the ItemInfo is sent to appStateRepo and true is
        // returned. Every other item returns false.
        if (this instanceof ItemInfoViewType) {
            ItemInfo itemInfo = ((ItemInfoViewType) this).getItemInfo();
            if (itemInfo.isFolder()) {
                CoroutineLauncher.sendValue(appStateRepo, itemInfo);
                return true;
            }
        }
        return false;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int i) {
        this.flags = i;
    }

    public boolean isVisible() {
        return (getFlags() & 1) == 1;
    }

    public void onBindView(AppActionsListener notifier, BaseTileHolder baseTileHolder, View view) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemViewType)) {
            return false;
        }
        return this.itemId == ((ItemViewType) obj).itemId;
    }

    @Override
    public final int hashCode() {
        long j = this.itemId;
        // Folds the high 32 bits of the id into the low 32, the same way Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    public final void setSelected(boolean selected) {
        int flags = getFlags();
        // Bit 1 is the selected flag. The expression flags & -3 clears it and keeps the visible
        // bit, so flags 1 with selected true become 3.
        setFlags((selected ? 2 : 0) | (flags & (-3)));
    }

    @Override
    public String toString() {
        int i = this.viewType;
        long j = this.itemId;
        StringBuilder sb = new StringBuilder("ViewType(value=");
        return DialogActions.appendLongAndString(DialogActions.concatThreeBuilder("Hsi(v=", ActionDispatcher.appendIntAndChar(sb, i, ")"), ", id="), j, ")");
    }

    public boolean isSameItem(ItemViewType itemViewType) {
        return itemViewType.getFlags() == getFlags() && itemViewType.viewType == this.viewType;
    }

    public final void updateVisibility(BaseTileHolder baseTileHolder) {
        boolean isVisible = isVisible();
        View view = baseTileHolder.itemView;
        // Visibility 0 is VISIBLE and 4 is INVISIBLE. The view is changed only when it disagrees
        // with the flag, and only visible items are bound.
        if (isVisible != (view.getVisibility() == 0)) {
            view.setVisibility(isVisible ? 0 : 4);
        }
        if (isVisible) {
            bindHolder(baseTileHolder);
        }
    }

    public boolean isExpandable() {
        return false;
    }

    public int getLayoutResId() {
        return 0;
    }

    public StorageSize getDefaultGroup() {
        StorageSize.Companion.getClass();
        return StorageSize.DEFAULT;
    }

    public ItemViewType(int i, long j) {
        this.viewType = i;
        this.itemId = j;
        // New items start with flags 1, which means visible and not selected.
        this.flags = 1;
    }
}
