package app.launcher

class IntegerPairSuspendAction(private val widgetCreator: WidgetCreator, private val action: ItemWrapperAlt, private val id: Int, private val config: ItemConfig): suspend (AppScope) -> Unit {

    override suspend fun invoke(scope: AppScope) {
        // config.kind is read at each invoke, so changes after construction are seen; scope is
        // unused.
        val i = id
        val j = config.kind
        Dialogs.fetchWithOptions(widgetCreator, action, i, j, null, null, 24)

    }

}
