package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the icon of the shortcut that a pin request offers (AddItemActivity's preview), at the
 * activity's screen density.
 */
class IconLoaderTask(
    private val activity: AddItemActivity,
    private val item: ShortcutInfoItem,
) : suspend (CoroutineScope) -> Drawable? {
    constructor(activity: AddItemActivity, item: ShortcutInfoItem, completion: Continuation<*>?) : this(activity, item)

    override suspend fun invoke(scope: CoroutineScope): Drawable? =
        item.getIcon(activity.resources.displayMetrics.densityDpi)
}
