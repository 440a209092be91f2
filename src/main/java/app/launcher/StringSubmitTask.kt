/*
 * Posts the string from the shared ObjectRef and the settings item to the holder for the listener,
 * then clears the presenter's pending value.
 */
package app.launcher

import kotlin.jvm.internal.Ref

internal suspend fun StringSubmitTask(
    holder: PackIdHolder,
    listener: ScreenStackController,
    config: Ref.ObjectRef<String>,
    settings: TextConfigSettings,
    presenter: TitledListPresenter
) {
    // The element is read when this runs, so the last value assigned to the shared ref is the one
    // posted.
    val str = config.element
    val item = settings.item
    holder.post(listener, str, item)
    presenter.pending = null
}
