package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A request on [EasterEggHost.stateLiveData]: the host activity invokes it with a weak reference to
 * itself, which answers the waiting [continuation]. Kind 0 is the only kind the code creates.
 */
class AwaitRequestResult<T>(
    @JvmField val continuation: Continuation<T>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(reference: Any?) {
        @Suppress("UNCHECKED_CAST")
        continuation.resume(reference as T)
    }
}
