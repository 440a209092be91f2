/*
 * Collects the host queue with a collector; it never returns normally.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

suspend fun resetIconsContinuation(lifecycle: HomeActivity, result: AudioTaskDefault): Nothing =
	(lifecycle.host as HostState).queue.collect(QueueCollector(6, lifecycle, result))
