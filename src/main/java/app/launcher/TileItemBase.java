package app.launcher;

/**
 * A tile of the wallpaper collection list, keyed by its id and placed by its sort key.
 */
public abstract class TileItemBase extends ListItemBase {
    public final SortKey sortKey;

    public TileItemBase(String id, SortKey sortKey) {
        super(id);
        this.sortKey = sortKey;
    }

    public abstract boolean isSameWallpaper(ListItemBase other);

    public abstract boolean isForItem(Object other);

    public abstract int getLayoutResId();

    @Override
    public boolean isSameItem(ListItemBase other) {
        return isSameWallpaper(other);
    }

    @Override
    public boolean isSameItemUnchecked(Object other) {
        return isForItem(other);
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }
}
