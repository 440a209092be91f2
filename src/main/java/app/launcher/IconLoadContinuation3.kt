/*
 * Loads the item's icon by running IconLoaderTask on Dispatchers2.dispatcher, then sets the
 * returned drawable on the view once withContext resumes in the caller's context.
 */
package app.launcher

import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.withContext

class IconLoadContinuation3(
    private val view: AppCompatImageView,
    private val activity: AddItemActivity,
    private val item: IconLoader,
) {
    suspend fun load() {
        val bitmapHolder =
            withContext(Dispatchers2.dispatcher, IconLoaderTask(activity, item, null))

        view.setImageDrawable(bitmapHolder)
    }
}
