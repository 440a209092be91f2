/*
 * Suspendable entry point that only asks the given drawable to refresh.
 */
package app.launcher

private object DelayCoroutine {
    suspend operator fun invoke(input: AttrIconDrawable) {
        input.refresh()
    }
}
