/*
 * Casts the holder's element to IconConfig and passes it with the items to process.
 */
package app.launcher

import kotlin.jvm.internal.Ref

import android.content.Context

suspend fun IconPackSuspendAction.loadIcons(
	context: Context,
	items: Collection<ItemInfo?>,
	stateHolder: Ref.ObjectRef<Any?>
): Any? {
	val state = stateHolder.element as IconConfig
	return process(items, state)
}
