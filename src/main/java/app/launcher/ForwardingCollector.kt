package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/** Passes every value on to [downstream] unchanged; [kind] tags which flow made it. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
