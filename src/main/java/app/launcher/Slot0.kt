package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * Home-screen cards built from one owner and one value; kind picks the card.
 *
 * Kind 20 is the update tip that UpdateTipManager registers when Play offers a newer version
 * (owner: the manager, value: Play's AppUpdateInfo). Its button starts Play's update flow. When
 * the flow ends accepted or dismissed, the tip leaves the home screen. If the flow failed to
 * start, the tip stays so it can be tried again.
 */
class Slot0(private val kind: Int, private val owner: Any, private val value: Any?) : ItemProvider {

    private var answered = false

    override fun accepts(event: BatchEvent): Boolean = when (kind) {
        20 -> {
            require(event == BatchEvent.NEW_UPDATE_AVAILABLE)
            !answered
        }
        else -> throw IllegalStateException("Slot0 kind $kind")
    }

    override fun provide(event: BatchEvent, callback: ProviderCallback): ItemViewType = when (kind) {
        20 -> {
            require(event == BatchEvent.NEW_UPDATE_AVAILABLE)
            val manager = owner as UpdateTipManager
            val info = value as AppUpdateInfo
            callback.ads.showDialog(
                callback,
                callback.context.getText(R.string.update_tip_message),
                R.string.update_prompt_positive,
                R.drawable.ic_ip_act_update,
            ) {
                manager.scope.launch {
                    if (manager.resolveUpdateDecision(info) != UpdateOutcome.FAILED_UPDATE) {
                        answered = true
                        manager.onUpdateTipAnswered(this@Slot0)
                    }
                }
            }
        }
        else -> throw IllegalStateException("Slot0 kind $kind")
    }
}
