/*
 * A list tile for one wallpaper, keyed by the wallpaper's id and a sort key, that inflates a fixed
 * tile layout and matches other tiles whose WallpaperInfo is equal.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import kotlin.jvm.internal.Intrinsics;

public class WallpaperTileItem extends TileItemBase {

    public final WallpaperInfo wallpaperInfo;

    public WallpaperTileItem(WallpaperInfo wallpaperInfo, SortKey sortKey) {
        super(wallpaperInfo.id, sortKey);
        this.wallpaperInfo = wallpaperInfo;
    }

    @Override
    public boolean isForItem(Object item) {
        // An item that is not a ListItemBase throws ClassCastException here.
        return isSameWallpaper((ListItemBase) item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }

    @Override
    public boolean isSameWallpaper(ListItemBase item) {
        if (item instanceof WallpaperTileItem) {
            WallpaperInfo other = ((WallpaperTileItem)item).wallpaperInfo;
            // areEqual is null-safe and otherwise defers to WallpaperInfo.equals.
            return Intrinsics.areEqual(wallpaperInfo, other);
        } else {
            return false;
        }
    }
}
