/*
 * Suspends until the deferred job completes, returning its Boolean result.
 */
package app.launcher

import kotlinx.coroutines.Deferred

internal suspend fun VotingLoadTask(job: Deferred<Boolean>): Boolean =
  job.await()
