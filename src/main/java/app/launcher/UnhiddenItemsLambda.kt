/*
 * Loads items and drops those hidden in private space or listed as excluded by the prefs node. It
 * wraps each remaining item in an ItemAction and emits the whole list to the collector once.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal class UnhiddenItemsLambda(private val repository: DatabaseDataSource) {

    suspend fun invokeSuspend(collector: FlowCollector<List<ItemAction>>) {
        // The excluded list is read once, before loading, then checked against each item.
        val excluded = repository.cache.prefsNode.excludedItems()
        val itemInfos =
        ItemLoader(repository.database, repository.source).items.filterNot {
            it.isHiddenInPrivateSpace() || it in excluded
        }

        // Map ItemInfo instances to ItemAction instances
        val actions = ArrayList<ItemAction>(itemInfos.collectionSizeOrDefault(10))
        for (itemInfo in itemInfos) {
            // Every action receives the same constant arguments 6 and 1.
            actions.add(ItemAction(repository.context, itemInfo, 6, 1))
        }

        collector.emit(actions)
    }
}
