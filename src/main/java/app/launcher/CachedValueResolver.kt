/*
 * Resolves a category icon for an item: a primary map keyed by package name wins, otherwise a
 * database lookup's result key indexes the second icon map.
 */
package app.launcher

import app.launcher.AppIconRegistry.categoryIcons
import app.launcher.AppIconRegistry.categoryIconsPrimary

class CachedValueResolver(val repository: Binder2) : CacheResolver {
    override suspend fun resolve(
        info: ItemInfo
    ): Any? {
        val packageName = info.info.packageName
        categoryIconsPrimary[packageName]?.let { return it }
        val result = (repository as CategoryDatabaseProvider).useDatabase(FetchMode.ALLOW_FETCHING) { resolveBlock(info) }
        val lookup = ResultWrapper.unwrap(result) as LookupResult?
        lookup?.let { found ->
            val resolved = if (found == LookupResult.UNKNOWN) null else found
            if (resolved != null) {
                return categoryIcons[resolved.key]
            }
        }
        return null
    }
}
