/*
 * Suspends while handing the given runner to AwaitRunner.run unchanged.
 */
package app.launcher

internal suspend fun DelayAction(awaitRunner: AwaitRunner) {
    AwaitRunner.run(awaitRunner)
}
