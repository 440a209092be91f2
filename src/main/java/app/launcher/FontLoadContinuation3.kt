/*
 * Runs a fetch through the runner, then under the runner's lock either registers that lock for
 * component callbacks on the context of the still-referenced hardware buffer scope or releases it.
 * It then stores the result in the result cache and wraps it in a Cancellation, passing the
 * mappers value on only if the store succeeded.
 */
package app.launcher

import coil3.request.Options

public suspend fun loadFont(
    runner: CoroutineRunner,
    imageLoader: CoroutineDelegate,
    data: Any,
    target: Options?,
    eventListener: LifecycleNoop,
    mappers: CacheKey2,
    decoderKey: RequestChain?,
): Cancellation {
    val result = runner.fetch(
        imageLoader = imageLoader,
        data = data,
        target = target,
        eventListener = eventListener,
    )

    // Register the lock for component callbacks on the owner's context while the owner is still alive,
    // otherwise release it.
    synchronized(runner.lock) {
        val hardwareBufferScope = runner.lock.hardwareBufferScope.get()
        if (hardwareBufferScope != null) {
            // The null check means each lock is registered once; later loads find the recorded
            // context and skip registration.
            if (runner.lock.registeredContext == null) {
                val context = hardwareBufferScope.options.context
                runner.lock.registeredContext = context
                context.registerComponentCallbacks(runner.lock)
            }
        } else {
            runner.lock.release()
        }
    }

    val isStored = runner.resultCache.store(mappers, imageLoader, result)

    // Return completed image info
    return Cancellation(
        result.image,
        imageLoader,
        result.dataSource,
        mappers.takeIf { isStored },
        result.key,
        result.isSampled,
        decoderKey != null && decoderKey.fromCache,
    )
}
