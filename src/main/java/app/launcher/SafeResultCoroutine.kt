/*
 * Returns a failed state unchanged; otherwise refreshes, turning any thrown error into code -1,
 * then queries history.
 */
package app.launcher

suspend fun safeResultCoroutine(awaitPutArgument: AwaitRunner): Result {
    if (awaitPutArgument.state.current() is Failed) return awaitPutArgument.state.current()
    try {
        awaitPutArgument.refresh()
    } catch (e: Throwable) {
        return ErrorResult(-1, source = e)
    }
    return awaitPutArgument.queryHistory(false)
}
