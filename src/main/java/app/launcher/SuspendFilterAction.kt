/*
 * Collects the host's slot items that are not excluded and that ItemFilter.classify marks
 * CATEGORY, keeping slot order.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import launcher.Host

class SuspendFilterAction(private val filter: ItemFilter) : suspend (CoroutineScope) -> List<ComponentIcon> {

    override suspend fun invoke(scope: CoroutineScope): List<ComponentIcon> {
        val list = ArrayList<ComponentIcon>()
        // A host that is not a Host, or a slot item that is not a ComponentIcon, throws
        // ClassCastException.
        val host = filter.host as Host
        for (item in host.getSlotItems()) {
            val app = item as ComponentIcon
            if (app.isExcluded()) continue
            val kind: ItemKind? = ItemFilter.classify(filter, app)
            // A null classification is skipped like any other kind.
            if (kind == ItemKind.CATEGORY) list.add(app)
        }
        return list
    }

}
