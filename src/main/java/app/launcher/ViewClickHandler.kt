package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Click action that passes [enabled] on to the panel. */
class ViewClickHandler(private val panel: PanelController, private val enabled: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        // The view and scope are ignored; every click sends the same fixed flag.
        PanelController.updateVisibility(panel, enabled)
    }
}
