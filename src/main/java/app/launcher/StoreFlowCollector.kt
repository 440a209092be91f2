/*
 * Wraps another FlowCollector and, for each value, either filters it or unwraps it before passing
 * it on, with the behaviour fixed by the kind given at construction.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class StoreFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    // kind 0 passes on failures only; any other kind unwraps store results
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Values other than ImageResult.Failure are dropped and never reach the delegate.
            0 -> if (value is ImageResult.Failure) {
                delegate.emit(value)
            }
            else -> {
                val state = value as Result<Any>
                // Error rethrows its exception to the caller of emit, while Pending and Idle raise
                // IllegalStateException.
                when (state) {
                    is Result.Value -> delegate.emit(state.value)
                    is Result.Error -> throw state.exception
                    is Result.Pending, is Result.Idle -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
