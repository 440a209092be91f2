package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;

/**
 * The wallpaper that WallpaperCollectionActivity shows expanded: the grid cell it grew from, the
 * image view that receives the full drawable, and the two views that fade in once it is shown.
 * Loading and binding run in scope ("viewType" in the callers), tied to the expanded view.
 */
public final class ExpandedWallpaperInfo {
    public final Context context;
    public final CoroutineScope viewType;
    public final ImageView linkView;
    // The grid cell the expansion starts from and collapses back to
    public final View sourceView;
    public final View primaryView;
    public final View secondaryView;

    public ExpandedWallpaperInfo(Context context, CoroutineScope scope, ImageView linkView, View sourceView, View primaryView, View secondaryView) {
        this.context = context;
        this.viewType = scope;
        this.linkView = linkView;
        this.sourceView = sourceView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
