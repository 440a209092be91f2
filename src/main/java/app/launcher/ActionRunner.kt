/*
 * Runs the presenter's action for the given tag and value, then notifies the sheet dialog.
 */
package app.launcher

class ActionRunner(
    private val presenter: FormPresenter,
    private val tag: String,
    private val value: String,
    private val callback: SimpleSheetDialog,
) {
    suspend fun run() {
        presenter.runAction(tag, value)
        callback.onFinished()
    }
}
