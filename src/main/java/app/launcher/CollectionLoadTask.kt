/*
 * Builds a loader for the collection, passes it to the resetter's query dispatcher, and schedules
 * an icon reset when loading is disabled.
 */
package app.launcher

class CollectionLoadTask(
    private val resetter: IconPackResetter,
    private val enabled: Boolean,
    private val collection: Collection<*>,
) {
    suspend fun execute() {
        // The two factories differ only in the index given to ItemLoader, 0 or 1.
        val firstFactory = LazyFactory.provide(3, ItemLoader(resetter, 0))

        val secondFactory = LazyFactory.provide(3, ItemLoader(resetter, 1))

        val packProvider = (resetter.iconPackRepository as IconPackRepositoryImpl).getCurrentPack()

        val dispatcher = resetter.dispatcher
        val loader = CollectionItemLoader(collection, enabled, resetter, packProvider, firstFactory, secondFactory)
        (dispatcher as QueryDispatcher).queryAsync(2, loader)

        if (!enabled) {
            resetter.scheduleIconReset(false)
        }
    }
}
