/*
 * Dispatches action 12 and acts on the ShareTarget it returns: ONE posts a VotingCallback, TWO
 * sets the tip-dismissed flag, and any other value does nothing.
 */
package app.launcher

internal suspend fun VotingTipTask(shortcutTypeE: ShortcutTypeE) {
  val loader = shortcutTypeE.parentRef as IconLoader3
  // The cast throws unless action 12 yields a ShareTarget.
  val label = CoroutineLauncher.runOn(loader.dispatcher, DispatchAction(12)) as ShareTarget
  when (label) {

    ShareTarget.ONE -> {
      val packs = loader.packs
      val decal = packs.themeSource
      val params = packs.iconLoader
      val packMask = packs.resources
      val old = packs.defaults
      loader.queue.post(VotingCallback(params, packMask, loader, decal, old))
    }

    ShareTarget.TWO -> {
      val prefs = shortcutTypeE.key
      val tipKey = "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED"
      CoroutineLauncher.setFlag(prefs, tipKey, true)
    }

    else -> {}
  }
}
