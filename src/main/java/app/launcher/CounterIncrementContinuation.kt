/*
 * Bumps the emitter's shared counter, stores the new id in idHolder, emits the item, then
 * optionally sends a CounterEvent.
 */
package app.launcher

public suspend fun incrementCounter(
    collector: ValueCollector,
    idHolder: IntHolder,
    emitter: CountingEmitter,
    item: Any?,
    sendEvent: Boolean
) {
    val id = emitter.counterStore().counter.value.incrementAndGet()
    idHolder.value = id
    collector.emit(item)
    if (sendEvent) {
        // A null item gets hash 0.
        val message = CounterEvent(item?.hashCode() ?: 0, idHolder.value, item)
        emitter.events.send(message)
    }
}
