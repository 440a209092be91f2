package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * Home card asking for the new terms (BatchEvent.TERMS_MIGRATION): shown while [folders] has a
 * newer terms version waiting; its click runs the terms sheet of [animator] in [scope]
 * (SwitchFunction case 3, via ShortcutAction).
 */
class ShortcutTheme(
    @JvmField val scope: CoroutineScope,
    @JvmField val events: ListenerRegistry,
    @JvmField val folders: Folders,
    @JvmField val animator: ShortcutAnimator,
) : ItemProvider {

    override fun accepts(event: BatchEvent): Boolean {
        require(event == BatchEvent.TERMS_MIGRATION)
        return folders.isAvailable()
    }

    override fun provide(event: BatchEvent, args: ProviderCallback): BatchActionResult {
        require(event == BatchEvent.TERMS_MIGRATION)
        return Ads.create(
            args.ads,
            args,
            R.string.accept_new_terms_dialog_title,
            null,
            R.string.button_more,
            R.drawable.ic_ip_act_shield,
            SwitchFunction(3, this),
            0,
        )
    }
}
