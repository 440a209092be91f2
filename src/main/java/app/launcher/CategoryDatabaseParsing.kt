package app.launcher

import java.nio.ByteBuffer
import launcher.BinaryDatabaseParser

/**
 * Parses a binary category database into its lookup table. BinaryDatabaseParser returns a boxed
 * result: the AppCategoryLookup itself, or a failure holding a BinaryAppCategoryDatabaseException.
 */
fun parseCategoryDatabase(data: ByteBuffer): Result<AppCategoryLookup> {
    val raw = BinaryDatabaseParser.parse(data)
    return if (raw is AppCategoryLookup) Result.success(raw) else Result.failure(ResultBox.exceptionOrNull(raw)!!)
}
