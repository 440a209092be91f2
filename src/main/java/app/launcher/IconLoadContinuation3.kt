/*
 * Loads a shortcut item's icon as a coroutine block: invoking an instance with a scope runs load,
 * which computes the drawable with an IconLoaderTask on the IO dispatcher and then passes it to
 * the given image view.
 */
package app.launcher

import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class IconLoadContinuation3(
    private val view: AppCompatImageView,
    private val activity: AddItemActivity,
    private val item: ShortcutInfoItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but not stored, so this behaves exactly like the primary
     * constructor.
     */
    constructor(view: AppCompatImageView, activity: AddItemActivity, item: ShortcutInfoItem, completion: Continuation<*>?) : this(view, activity, item)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The icon is fetched on the IO dispatcher and set on the view once this call
        // resumes.
        val bitmapHolder =
            withContext(Dispatchers.IO, IconLoaderTask(activity, item, null))

        view.setImageDrawable(bitmapHolder)
    }
}
