/*
 * Holds suspend helpers that forward icon and resource loading to an IconLoader3, look up icon
 * colors by component name, run batched pack icon loads on a fixed dispatcher, pass animation
 * actions to an AnimationItem, and apply a pending event update only when it still matches. The
 * methods keep no state of their own and work only on their arguments.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.withContext

class IconLoader2 {
    suspend fun loadContextIcon(loader: IconLoader3, context: Context, item: ComponentIcon) =
        loader.loadDrawable(context, item)

    /**
     * Returns the cached value keyed by the component's info name when one is present. On a miss
     * it resets the icon through the repository and extracts a color value from the drawable. It
     * returns null when no drawable comes back, and nothing is written to the cache here.
     */
    suspend fun fetchCachedIconId(cache: LinkedHashMap<String, Int>, item: ComponentIcon, source: IconPackSuspendAction): Int? {
        val name = item.info.name
        cache[name]?.let { return it }

        // The cast throws ClassCastException if the source's repository is not an
        // IconPackResetter.
        val repository = source.iconPackRepository as IconPackResetter
        val drawable: Drawable? = repository.resetIconsFor(item, true)

        return drawable?.let { IconColors.extract(it) }
    }

    suspend fun loadPackIcons(iconPacks: IconResolver, packageName: String, callback: (Any?) -> Any?) =
        withContext(DispatcherHolder.dispatcher) {
            loadIconsBatch(iconPacks, packageName, callback)
        }

    suspend fun resolveResource(loader: IconLoader3, context: Context, resourceName: String) =
        loader.resolveIconResource(context, resourceName)

    suspend fun applyAction(manager: AnimationItem, name: String, items: List<String>) {
        manager.dispatch(name, items)
    }

    suspend fun runPendingEvent(repository: Repository, updated: PendingEvent, pending: PendingEvent) {
        // The stored event is looked up by the pending event's name, so the name must match the
        // stored key for the comparison below to succeed.
        val lookupKey = ToastMessage(pending.name, 12)
        val suspendAction = repository.source
        val result = runQuery(suspendAction, true, false, lookupKey)

        // Only apply the update while the stored event is still the pending one
        if (result == pending) runUpdate(
            DataSource2(15, repository, updated),
            suspendAction,
            false,
            true
        )
    }
}
