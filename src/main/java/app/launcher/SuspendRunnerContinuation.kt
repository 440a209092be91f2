/*
 * Suspends until the runner's runSuspend call completes, with no logic of its own.
 */
package app.launcher

private suspend fun suspendRunnerContinuation(runner: SuspendRunner) {
    runner.runSuspend()
}
