/*
 * Runs one of three wallpaper UI actions, with kind choosing the target: 0 for a
 * WallpaperCollectionActivity, 1 for an ItemViewHolder2, and any other value for an
 * ExpandedWallpaperInfo. Each branch casts the target, so the object passed to the constructor
 * must match the kind. execute first turns cancellation.source into a Drawable using the target's
 * resources. For kinds other than 0, execute and updateFab only launch a coroutine in a scope
 * field of the target, using the default start.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WallpaperTask implements TaskStep {
    public final int kind;
    public final Object target;

    private final void idleStepOne() {
    }

    @Override
    public final void reset() {
        // Reads kind but does nothing for any kind.
        int i = this.kind;
    }

    private final void idleStepThree() {
    }

    private final void idleStepTwo() {
    }

    @Override
    public final void execute(Cancellation cancellation) {
        switch (this.kind) {
            case 0:
                Drawable drawable = BrowserMetrics.toDrawable(cancellation.source, ((WallpaperCollectionActivity) this.target).getResources());
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.target;
                // Kind 0 shows the picked image as a preview labelled "custom" and marks a pending
                // layout. It refreshes the collection only when a refresher is set, then reloads
                // the loading controller.
                wallpaperCollectionActivity.previewController = new WallpaperPreview(drawable, "custom");
                wallpaperCollectionActivity.pendingLayoutFlag = true;
                CollectionRefresher collectionRefresher = wallpaperCollectionActivity.collectionRefresher;
                if (collectionRefresher != null) {
                    collectionRefresher.refresh();
                }
                LoadingController loadingController = wallpaperCollectionActivity.loadingController;
                if (loadingController == null) {
                    loadingController = null;
                }
                loadingController.reload();
                return;
            case 1:
                Drawable drawable2 = BrowserMetrics.toDrawable(cancellation.source, ((ItemViewHolder2) this.target).context.getResources());
                ItemViewHolder2 holder = (ItemViewHolder2) this.target;
                // The coroutine receives the adapter taken from the holder's listener, the new
                // drawable and the holder itself; launching in headerContainer makes its job a
                // child of that scope.
                BuildersKt.launch(holder.headerContainer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardTextStyler((WallpaperCollectionAdapter) holder.listener, drawable2, (ItemViewHolder2) this.target, null));
                return;
            default:
                Drawable drawable3 = BrowserMetrics.toDrawable(cancellation.source, ((ExpandedWallpaperInfo) this.target).context.getResources());
                ExpandedWallpaperInfo info = (ExpandedWallpaperInfo) this.target;
                BuildersKt.launch(info.viewType, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperBinder(info.linkView, drawable3, (ExpandedWallpaperInfo) this.target, null));
                return;
        }
    }

    @Override
    public final void updateFab() {
        // Kind 0 acts directly on the activity's floating action button, while the other kinds
        // start a loader coroutine for the item header or the expanded view.
        switch (this.kind) {
            case 0:
                FloatingActionButton floatingActionButton = ((WallpaperCollectionActivity) this.target).fab;
                if (floatingActionButton == null) {
                    floatingActionButton = null;
                }
                floatingActionButton.gj6swDzB0ia00W();
                return;
            case 1:
                ItemViewHolder2 holder = (ItemViewHolder2) this.target;
                BuildersKt.launch(holder.headerContainer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeaderLoader(holder, null));
                return;
            default:
                ExpandedWallpaperInfo info = (ExpandedWallpaperInfo) this.target;
                BuildersKt.launch(info.viewType, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandedWallpaperTask(info, null));
                return;
        }
    }

    public WallpaperTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
