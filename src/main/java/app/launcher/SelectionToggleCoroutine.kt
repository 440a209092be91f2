package app.launcher

/**
 * Handle click selection
 */
internal suspend fun selectionToggleCoroutine(selected: Boolean, fragment: VotingFragment, itemInfo: ItemInfo) {
    // app is deselected, drop it from the selection
    if (!selected) {
        // remove from the selection
        fragment.selectedApps.remove(itemInfo as AppItemInfo)

        // notify selection filter
        fragment.markVoted(itemInfo, fragment.filterState)

        // update visual state based on selected state
        fragment.emptyState = if (fragment.selectedApps.isNotEmpty()) fragment.selectionState else null

        // refresh the view
        fragment.daysRemainingRow()

        // Stops here so a deselected app is never checked or added again below.
        return
    }

    // Deselection returns at line 58 before this check, so removing an app never depends on the
    // pack style result.
    val isICoNS = fragment.iconLoader.fetchPackStyle(itemInfo as AppItemInfo)

    // positive answer, proceed to selection
    if (isICoNS == SignValue.POSITIVE) {
        // check if maximum is reached
        if (fragment.selectedApps.size >= 5) {
            // report that the limit is reached
            fragment.iconLoader.dispatcher dispatch MaximumVotesError(13)
        }
        // limit is not reached, proceed to add app to the list
        else {
            // add current app to selection
            fragment.selectedApps.add(itemInfo)

            // notify selection filter
            fragment.markVoted(itemInfo, fragment.filterState)

            // update visual state based on selected state
            fragment.emptyState = if (fragment.selectedApps.isNotEmpty()) fragment.selectionState else null

            // refresh the view
            fragment.daysRemainingRow()
        }
    }
}
