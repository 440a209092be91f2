package dralalio.launcher.categorization

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException

/**
 * Names kept from the category database provider; its logic is app.launcher.CategoryDatabaseProvider.
 */
object AppCategoryDatabaseProvider {
    /**
     * The category database is not available. Reasons: 1 the fetch mode did not allow fetching it,
     * 2 it could not be retrieved (the cause says why).
     */
    class DatabaseUnavailableException(val reason: Int, cause: CategoryDatabaseRetrievalException?) : Exception(
        when (reason) {
            1 -> "Category database is not loaded and the fetch mode does not allow fetching it"
            2 -> "Category database could not be retrieved"
            else -> "Category database is unavailable ($reason)"
        },
        cause,
    )
}
