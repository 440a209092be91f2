/*
 * Suspending helpers for a settings store and icon loading. One looks up a cache and falls back to
 * a loader. One repairs corrupted data by saving it again. One reads a value, transforms it and
 * writes it back. One runs theme application on a dispatcher. Both AwaitRunner helpers persist
 * through saveSettings with true as the second argument.
 */
package app.launcher

import android.graphics.drawable.Drawable
import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext

internal suspend fun IconResolver.loadDrawableCached(key: IconCacheKey, action: suspend () -> Any?): Any? {
    val cached = this.cache[key.id]
    if (cached != null) {
        return cached
    }
    // Runs only on a cache miss. The action's result must be a Drawable or null, or the cast
    // throws, and null gives null.
    val drawable = action.invoke() as Drawable?
    return if (drawable != null) {
        DrawableConverter.drawableKey(drawable)
    } else {
        null
    }
}

internal suspend fun AwaitRunner.migrateSettings(hook: IconPackSource, coroutineScope: IntHolder) {
    try {
        hook.config = this.loadSettings()
        val value = this.openStore().read()
        coroutineScope.config = value.toInt()
    } catch (e: CorruptionException) {
        // Corrupted data: write back what was loaded and keep the version it returns.
        val currentConfig = hook.config
        // If loadSettings itself threw, hook.config still holds whatever it held before this call.
        val savedValue = saveSettings(currentConfig, true)
        coroutineScope.config = savedValue.toInt()
    }
}

internal suspend fun AwaitRunner.transformData(
    transform: CoroutineContext,
    action: suspend (Any?) -> Any?
): Any? {
    val currentState = this.awaitAll(true) as DataHolder
    val result = withContext(transform) { action(currentState.value) }
    val currentValue = currentState.value
    // The stored value must not have been changed in place by the transform.
    if (currentValue.hashCode() != currentState.hash) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equality, not identity, decides the write, so a transform that returns an equal value skips
    // saveSettings.
    if (currentState.value != result) {
        saveSettings(result, true)
    }
    return result
}

internal suspend fun applyTheme(
    holder: ThemeSpec,
    host: ThemePreviewViewHolder,
    host2: ItemInfo,
    host3: ThemeItemsAdapter
): Any? {
    return withContext(Dispatchers2.dispatcher) { holder.applyTo(host, host2, host3) }
}
