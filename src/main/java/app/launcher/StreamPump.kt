package app.launcher

import kotlinx.coroutines.Job

/**
 * Waits for [job], if there is one, then pumps [gate] with [activity] and
 * [snapshot].
 */
suspend fun streamPump(job: Job?, gate: EventBus, activity: HostActivity, snapshot: ChainNode) {
    // With no job there is nothing to wait for, so the pump starts at once.
    job?.join()
    gate.pump(activity, snapshot)
}
