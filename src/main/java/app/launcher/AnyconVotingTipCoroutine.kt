/*
 * Asks for confirmation in a dialog, then sends and stores a vote for selectedApps, shows a second
 * dialog, marks the voting tip dismissed and reads icon. If the server reports HTTP 400 with
 * USER_ALREADY_VOTED, it sets flags and shows another dialog instead. Any other connection error
 * goes to presenter.
 */
package app.launcher

import androidx.core.content.edit
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

internal suspend fun BaseItemAdapter.AnyconVotingTipCoroutine() {
      // Returns without voting unless dialog action 0, listing selectedApps sorted with
      // SortComparator(6), returns POSITIVE.
      if (CoroutineLauncher.dispatchSuspend(iconLoader.dispatcher, DialogAction(0, CollectionUtils.sortByUsageItem(selectedApps, SortComparator(6)))) != DialogResult.POSITIVE) return
      try {
            // sendVote runs before storeVote, so a send that throws leaves nothing stored.
            val votedApps = CollectionUtils.createFolderItem(selectedApps)
            (votingPeriod as TimedVotingPeriod).sendVote(votedApps)
            (votingPeriod as TimedVotingPeriod).storeVote(votedApps)

            CoroutineLauncher.dispatchSuspend(iconLoader.dispatcher, DialogAction(1, emptyList()))
            // The flag is written only after sending, storing and the follow-up dialog all
            // complete.
            this@AnyconVotingTipCoroutine.prefs.edit {
                  putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
            }

            icon.getValue()
      } catch (e : ServerConnectionException) {
            // the vote was already cast on another device
            if (e is HttpException && e.statusCode == 400 && e.errorCode() == "USER_ALREADY_VOTED") {
                  (votingPeriod as TimedVotingPeriod).preferences.setFlag("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE", true)
                  // Hides the tip just as the success path does.
                  prefs.setFlag("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
                  CoroutineLauncher.dispatchSuspend(iconLoader.dispatcher, ActionDispatcher3(15))
                  icon.getValue()
            } else presenter.handle(null, e)
      }
}
