/*
 * Loads the holder into the popup's recycler view through the repository, then optionally fills
 * the reply field.
 */
package app.launcher

class EditTextSetter(
    private val popup: QuickReplyPopup,
    private val snapshot: NotificationActionHolder,
    private val text: CharSequence?
) {

    suspend fun execute() {
        popup.repository.loadSource(
            popup.recyclerView, snapshot
        )
        // Null text leaves the field as it is; otherwise the cursor lands after the last
        // character.
        text?.let {
            with(popup.replyEditText) {
                setText(it)
                setSelection(it.length)
            }
        }
    }
}
