package app.launcher

import java.nio.ByteBuffer

/**
 * Where a binary category database comes from. A failed fetch carries a
 * CategoryDatabaseRetrievalException.
 */
interface CategorySource {
    suspend fun fetch(appVersion: Int): Result<ByteBuffer>
}
