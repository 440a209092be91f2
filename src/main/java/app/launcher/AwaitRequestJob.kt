package app.launcher

import kotlin.coroutines.suspendCoroutine

/**
 * Posts a request to [r]'s request queue and suspends until it is answered.
 */
internal suspend fun <R> awaitRequest(r: EasterEggHost): R = suspendCoroutine { continuation ->
  val request = AwaitRequestResult(continuation, 0)
  val queue = r.stateLiveData
  // Marks the queue pending before posting the request, which resumes the continuation when
  // answered.
  queue.pending.set(true)
  queue.setValue(request)
}
