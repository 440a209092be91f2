/*
 * Reads the stored votes string and an other-device-voted flag from the voting period's prefs,
 * then posts a VotingCallback, dispatches action 11, or dispatches the current votes as action 1.
 */
package app.launcher

internal suspend fun VotingSyncTask(
  owner: DispatchOwner,
  date: IconPackEntry?,
) {
  val pair = owner.votingPeriod as TimedVotingPeriod
  val shaped = pair.prefs
  val filter = shaped.getString(
    "dralalio.launcher.key.ANYCON_VOTING_VOTES",
    "",
  )
  val model = shaped.getBoolean(
    "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE",
    false,
  )

  val loader = owner.container as IconLoader3
  // This branch runs only when neither device has voted; a null votes string counts as empty.
  if ((!model && (filter == null || filter.isEmpty()))) {
    if (date != null && date.isAdaptive) {
      val manager = IconPackRepository.fetch(date.id)
      // An adaptive pack whose repository entry has showPadding off posts the callback and
      // returns, skipping action 11.
      if (manager != null && !manager.showPadding) {
        val packs = loader.packs
        val decal = packs.themeSource
        val params = packs.iconLoader
        val packMask = packs.resources
        val old = packs.defaults
        loader.queue.post(
          VotingCallback(
            params,
            packMask,
            loader,
            decal,
            old,
          )
        )
        return
      }
    }
    CoroutineLauncher.runOn(loader.dispatcher, DispatchAction(11))
  } else {
    val votes = pair.votes()
    CoroutineLauncher.runOn(loader.dispatcher, VoteListAction(1, votes))
  }
}
