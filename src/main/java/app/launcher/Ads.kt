/*
 * Every builder ends in card, which resolves the optional action text from the callback's context
 * and wraps it with the callback's event, icon and click. The builders differ only in where the
 * message text comes from. The companion's create is a static entry point that first applies a
 * default-argument mask.
 */
package app.launcher

import android.view.View

/**
 * Builds the prompt cards that item providers show on the home screen for their events.
 */
class Ads(
    private val buttonFactory: LauncherButtonFactory,
    private val listenerRegistry: ListenerRegistry
) {

    /**
     * messageRes is resolved at once, so it has to name a real string; the click ignores the card
     * and view.
     */
    fun buildFeedbackTip(
        callback: ProviderCallback,
        messageRes: Int,
        actionTextRes: Int = 0,
        actionIcon: Int = 0,
        action: () -> Unit
    ): BatchActionResult = card(callback, callback.context.getString(messageRes), actionTextRes, actionIcon) { _: BatchActionResult, _: View -> action() }

    /**
     * The same card, but with a title that is already text; the click also ignores card and view.
     */
    fun showDialog(
        callback: ProviderCallback,
        title: CharSequence,
        buttonTextRes: Int,
        iconRes: Int,
        onClick: () -> Unit
    ): BatchActionResult = card(callback, title, buttonTextRes, iconRes) { _: BatchActionResult, _: View -> onClick() }

    private fun card(callback: ProviderCallback, message: CharSequence?, actionTextRes: Int, iconRes: Int, onClick: Function2<*, *, *>?): BatchActionResult {
        // actionTextRes 0 means no action text.
        val actionText = if (actionTextRes != 0) callback.context.getString(actionTextRes) else null
        return BatchActionResult(callback.event, message, actionText, iconRes, onClick)
    }

    companion object {
        /**
         * mask is the default-argument mask of the callers: bit 1 drops messageRes, bit 2 takes the
         * message from messageRes, bit 3 drops actionTextRes, bit 5 drops iconRes.
         */
        @JvmStatic
        fun create(
            ads: Ads,
            callback: ProviderCallback,
            messageRes: Int,
            message: CharSequence?,
            actionTextRes: Int,
            iconRes: Int,
            onClick: Function2<*, *, *>?,
            mask: Int
        ): BatchActionResult {
            // For example, AlarmReceiver passes mask 0, messageRes 0 and a text, so res is 0 and
            // that text is used as it is.
            val res = if (mask and 2 != 0) 0 else messageRes
            // The resource is read only when bit 4 is set or message is null; with res 0 the text
            // is then null.
            val text = if (mask and 4 != 0 || message == null) (if (res != 0) callback.context.getString(res) else null) else message
            // Bits 8 and 32 zero the action-text and icon resources before card sees them.
            return ads.card(
                callback,
                text,
                if (mask and 8 != 0) 0 else actionTextRes,
                if (mask and 32 != 0) 0 else iconRes,
                onClick
            )
        }
    }
}
