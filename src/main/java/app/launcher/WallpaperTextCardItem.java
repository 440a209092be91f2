/*
 * List item that shows a PromotionItem with the wallpaper collection text card layout.
 */
package app.launcher;

import dralalio.launcher.R;

public final class WallpaperTextCardItem extends ListItemBase {
    public final PromotionItem item;

    public WallpaperTextCardItem(PromotionItem item) {
        super(null);
        this.item = item;
    }

    @Override // app.launcher.ListItemBase
    public final boolean isSameItem(ListItemBase listItemBase) {
        return listItemBase instanceof WallpaperTextCardItem;
    }

    @Override // app.launcher.ListItemBase
    public final boolean isSameItemUnchecked(Object obj) {
        return isSameItem((ListItemBase) obj);
    }

    @Override // app.launcher.ListItemBase
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_text_card;
    }
}
