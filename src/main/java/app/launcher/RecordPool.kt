package app.launcher

import androidx.core.util.Pools

/**
 * A pool that keeps up to maxSize released records for reuse; acquire returns null when it is empty.
 */
class RecordPool(maxSize: Int) : Pools.SimplePool<Any>(maxSize)
