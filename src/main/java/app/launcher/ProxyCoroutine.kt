/*
 * Runs the given suspending block and returns its result unchanged.
 */
package app.launcher

internal suspend fun ProxyCoroutine(block: suspend () -> Any?) = block()
