package app.launcher

import android.content.Context

suspend fun DataSource2.loadIcons(
	context: Context,
	items: Collection<ItemInfo?>,
	stateHolder: ConfigHolder4
): Any? {
	// Throws ClassCastException if the holder's config is not an IconSpec2.
	val state = stateHolder.config as IconSpec2
	return process(items, state)
}
