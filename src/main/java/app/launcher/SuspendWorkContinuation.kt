/*
 * Suspends until the holder's load call completes, with no logic around it.
 */
package app.launcher

private suspend fun suspendWork(holder: LoaderHolder) {
    holder.load()
}
