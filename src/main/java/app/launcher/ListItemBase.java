package app.launcher;

/**
 * An item of the wallpaper collection list. The key names the item (null for items of which the
 * list holds only one); isSameItem tells the list's diff whether two items stand for the same row,
 * and getLayoutId is the row's layout, which also serves as its view type.
 */
public abstract class ListItemBase {
    public final Object key;

    public ListItemBase(Object key) {
        this.key = key;
    }

    public abstract boolean isSameItem(ListItemBase other);

    public abstract boolean isSameItemUnchecked(Object other);

    public abstract int getLayoutId();
}
