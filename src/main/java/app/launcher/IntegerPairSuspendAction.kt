/*
 * Suspend block that passes the stored action and id, plus the holder's current value, to the
 * widget creator's fetch with options.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class IntegerPairSuspendAction(private val widgetCreator: WidgetCreator, private val action: ListItem2, private val id: Int, private val config: IntHolder): suspend (CoroutineScope) -> Unit {
    constructor(widgetCreator: WidgetCreator, action: ListItem2, id: Int, config: IntHolder, completion: Continuation<*>?) : this(widgetCreator, action, id, config)

    override suspend fun invoke(scope: CoroutineScope) {
        val i = id
        // The holder is read when the block runs, not at construction, so changes made before
        // launch are picked up.
        val j = config.value
        widgetCreator.fetchWithOptions(action, i, j, null, null, 24)

    }

}
