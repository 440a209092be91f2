package app.launcher

/**
 * Runs the check of [fs] for the package of [pending]. When it fails, the
 * enabled flag of [pending] is cleared; in state 2 its host is also switched
 * off and refreshed.
 */
suspend fun closeOnFailure(fs: IconFetcher, pending: PendingRequest) {
    // Only a false result from the fetch changes state; a true result leaves the request
    // untouched.
    val n = pending.packageName
    val confirmed = fs.fetchIcon(n)
    if (confirmed) return
    when (pending.state) {
        2 -> {
            pending.enabled = false
            // The cast throws when the host of a state-2 request is not a HostController.
            val h = pending.host as HostController
            if (h.enabledPref.value) h.setActive(false)
            if (h._isTrackingEnabled.value) h._isTrackingEnabled.value = false
            h.refresh()
        }
        else -> pending.enabled = false
    }
}
