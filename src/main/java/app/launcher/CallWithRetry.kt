package app.launcher

internal suspend fun CallWithRetry(
    awaitRunner: AwaitRunner,
    fallbackValue: Int,
    retryOnFailure: Boolean,
): ObjectPair<Result<Int>, Boolean> {
    // Any Throwable, including cancellation, becomes an error result instead of propagating.
    val result = try {
        awaitRunner.attempt(retryOnFailure)
    } catch (e: Throwable) {
        // Without retry the given fallback is used, otherwise the fallback source is asked for one
        if (!retryOnFailure) {
            ErrorResult(fallbackValue, e)
        } else {
            val fallback = awaitRunner.fallbackSource()
            ErrorResult(fallback.compute(), e)
        }
    }
    // The flag is returned beside the result so the caller knows which fallback path produced an
    // error value.
    return ObjectPair(result, retryOnFailure)
}
