/*
 * Forwards the widget creator, list item and stored id to Dialogs.fetchWithOptions, leaving the
 * next two arguments null.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

class IntegerPairSuspendAction(private val widgetCreator: WidgetCreator, private val action: ListItem2, private val id: Int, private val config: ItemConfig): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val i = id
        // The kind is read when invoked, not when the action is built.
        val j = config.kind
        Dialogs.fetchWithOptions(widgetCreator, action, i, j, null, null, 24)

    }

}
