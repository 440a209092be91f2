/*
 * Lets one Flow class stand for several behaviours, chosen by kind and an untyped delegate.
 * collect casts delegate to whatever the kind expects, so a mismatched pair fails with
 * ClassCastException. The file-wide suppressions permit those casts and the kotlinx internal abort
 * and combine helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.combineInternal

class FlowDelegate(val kind: Int, val delegate: Any?) : Flow<Any?> {

    /**
     * Builder blocks are always stored as kind 3.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 0))
            1 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 1))
            2 -> {
                // A fresh object for each collection, so the catch below rethrows any abort raised
                // for a different owner.
                val uniqueMarker = Any()
                val state = Ref.IntRef()
                try {
                    delegate as Flow<Any?>
                    delegate.collect(DelegatedFlowCollector(state, collector, uniqueMarker, 2))
                } catch (e: AbortFlowException) {
                    e.checkOwnership(owner = uniqueMarker)
                }
            }
            // Runs the block with a safe collector, released when the block ends.
            3 -> flow(delegate as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> {
                val flows = delegate as Array<Flow<Any?>>
                // Each emission is a list holding the latest value from every flow, sized
                // flows.size.
                collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) { values ->
                    emit(values.toList())
                }
            }
        }
    }
}
