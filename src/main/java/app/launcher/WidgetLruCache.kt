package app.launcher

import android.util.LruCache

/**
 * Cache of the most recently used widget entries of a WidgetCreator, keyed by widget id.
 */
class WidgetLruCache(maxSize: Int) : LruCache<Int, Any>(maxSize)
