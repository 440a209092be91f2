/*
 * Builds a flow block that emits the whole list as one value.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

fun <T> listBatch(list: List<T>): suspend FlowCollector<List<T>>.() -> Unit = {
    emit(list)
}
