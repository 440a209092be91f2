package app.launcher

/**
 * Looks up the icon resource of an item (CachedValueResolver, by its app category); null when
 * none is known. Also the secondary type key of the CachedValueResolver binding (ListenerKey 18).
 */
interface CacheResolver {
    suspend fun resolve(info: ItemInfo): Any?
}
