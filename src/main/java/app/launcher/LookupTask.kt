/*
 * Looks up the stored key through an AppCategoryLookup, returning its result or null.
 */
package app.launcher

class LookupTask(
    private val key: String,
) {
    suspend fun execute(service: LookupService): LookupResult? {
        return (service as AppCategoryLookup).lookup(key)
    }
}
