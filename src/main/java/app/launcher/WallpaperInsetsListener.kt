/*
 * Fits the wallpaper collection screen to the window insets and opens the expanded preview when a
 * wallpaper is chosen. Applying insets moves the header down by the top inset, sets the bottom
 * guideline to the bottom inset, and adds the bottom inset to the list's bottom padding. Choosing
 * a wallpaper stops the list, marks the secondary view visible, shows the expanded image view,
 * starts an image load into it, and passes the load's current state to the activity's loading
 * state.
 */
package app.launcher

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

class WallpaperInsetsListener(private val activity: WallpaperCollectionActivity) : OnApplyWindowInsetsListener, WallpaperSelectionListener {
    override fun onApplyWindowInsets(view: View?, windowInsetsCompat: LayoutMode): LayoutMode {
        val insets = windowInsetsCompat.insets.getInsets(7)
        val headerTextView: View = activity.headerTextView
        val layoutParams = headerTextView.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is the material36 dimension plus the top inset; if the dimension resolves to
        // 36 px and the inset is 24 px, the margin is 60 px.
        layoutParams.topMargin = ShapeBase.getDimensionPixelSizeValue(activity, R.dimen.material36) + insets.top
        // The params are assigned back to the view so the changed margin is applied.
        headerTextView.layoutParams = layoutParams
        val bottomGuideline: Guideline = activity.bottomGuideline
        bottomGuideline.setGuidelineEnd(insets.bottom)
        val recyclerView: View = activity.recyclerView
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, ShapeBase.getDimensionPixelSizeValue(activity, R.dimen.material8) + insets.bottom)
        return windowInsetsCompat
    }

    override fun onWallpaperSelected(obj: Any?) {
        val uri = obj as Uri?
        activity.apply {
            // A null selection leaves the screen unchanged.
            if (uri != null) {
                pendingLayoutFlag = false
                val recyclerView: RecyclerView = recyclerView
                // Any scroll still in progress is stopped before the preview is shown.
                recyclerView.stopScroll()
                secondaryVisibilityState.set(true)
                val expandedWallpaperView: ImageView = expandedWallpaperView
                val threadLocalLoader = ImageLoader.get(expandedWallpaperView.context)
                val imageRequestBuilder = ImageRequest.Builder(expandedWallpaperView.context)
                imageRequestBuilder.data = uri
                imageRequestBuilder.placeholder = ItemState(expandedWallpaperView)
                imageRequestBuilder.listener = WallpaperTask(0, activity)
                val loadHandle = threadLocalLoader.load(imageRequestBuilder.build())
                expandedWallpaperView.visibility = View.VISIBLE
                setLoadingState(loadHandle.loadableImageLoadedState.current())
            }
        }
    }
}
