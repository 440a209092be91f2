package app.launcher

import java.util.Collections
import java.util.WeakHashMap

object ArtVisualConstants {
    /** A thread-safe map whose entries go once their key is no longer referenced. */
    @JvmStatic
    fun <K, V> createMap(): MutableMap<K, V> = Collections.synchronizedMap(WeakHashMap())
}
