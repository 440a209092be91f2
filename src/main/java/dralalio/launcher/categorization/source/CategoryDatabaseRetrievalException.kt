package dralalio.launcher.categorization.source

import app.launcher.describeIoError

/**
 * The category database could not be fetched or read. Reasons: 1 invalid file, 2 IO exception.
 */
class CategoryDatabaseRetrievalException(val reason: Int, cause: Throwable?) : Exception(describeIoError(reason), cause)
