/*
 * Emits the recent-app entries. When the database is enabled, it asks SesameFrontend for recent
 * apps and maps each component name to an id for the current profile. Each id is then resolved to
 * a slot, missing or hidden slots are dropped, and every remaining slot is wrapped in an
 * ItemEntry.
 */
package app.launcher

import android.content.ComponentName
import ninja.sesame.lib.bridge.v1.SesameFrontend

internal class RecentAppsContinuation(private val owner: DatabaseDataSource) {
    suspend operator fun invoke(collector: FlowCollector<List<ItemEntry>>) {
        val hiddenItems = owner.cache.prefsNode.hiddenItems()
        val database = this.owner.database
        // A disabled database skips the lookup, so the collector receives an empty list.
        val mappedPackages: List<Int> = if (!database.isEnabled()) {
            emptyList()
        } else {
            val shortcuts = SesameFrontend.getRecentApps(4)
            val profiles = database.profiles
            // A shortcut is dropped if it has no component name, the name doesn't parse, or no id
            // matches.
            shortcuts.mapNotNull { shortcut ->
                val componentInfo = shortcut.componentName?.let { ComponentName.unflattenFromString(it) }
                componentInfo?.let {
                    database.appDatabase.lookup().findId(
                        profiles.serial,
                        componentInfo.packageName,
                        componentInfo.className
                    )
                }
            }
        }
        val items = mappedPackages.mapNotNull { slotId ->
            owner.source.getSlot(slotId, true)
                .let { if (it == null || hiddenItems.contains(it)) null else it }
        }
        collector.emit(ArrayList(items).map { ItemEntry(this.owner.context, it, 1, 1) })
    }
}
