/*
 * Builds the app voting screen as one list of sections: a title text, info rows, a vote count, the
 * current selection, suggestions, voted apps and hidden apps. loadItems rebuilds the whole list
 * from four app collections held in the fragment, and returns empty lists while votingOpen is
 * false. Taps on app rows come back through onAppVoted, tip taps through onTipClick, and resumes
 * through onScreenResumed; each of these launches a presenter call in scope. Hidden apps are
 * listed only after the hide-apps toggle sets hasHiddenApps.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.launch

class VotingFragment(
    fgScope: FragmentHost,
    private val votingPeriod: VotingPeriod,
    private val iconLoader: IconLoader,
    private val presenter: AppPresenter,
    private val itemFactory: SesameItemFactory,
) : BaseFragment(fgScope, HomeScreenMode.ANYCON_VOTING),
    OnAppVotedListener {

    companion object {
        // maximum number of votes a user can cast
        private const val VOTE_LIMIT = 5

        /**
         * Keeps only ComponentIcon items whose package is not in
         * CategoryIcons.categoryIconsPrimary; every other item maps to null so callers can drop
         * it.
         */
        private fun ItemInfo.toVotableApp(): ComponentIcon? =
            if (this is ComponentIcon && info.packageName !in CategoryIcons.categoryIconsPrimary) this else null
    }

    private val smallIconItem = CaptionItem(R.drawable.ic_ip_act_circle_small)

    private val selectionHeader =
        CaptionItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))
    private val suggestionsHeader =
        CaptionItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))
    private val blacklistHeader =
        CaptionItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))
    private val voteInfoItem = itemFactory.toggleableItem(
        titleId = R.string.voting_screen_info_one_vote,
        hsiCaption = smallIconItem,
        iconId = R.drawable.ic_ip_act_info,
        checkable = true,
    )
    /**
     * The title is filled in once at construction, so the day count stays fixed for the life of
     * the fragment.
     */
    private val votesRemainingItem = itemFactory.toggleableItem(
        title = context.getString(R.string.voting_screen_info_days_remaining, daysRemaining()),
        hsiCaption = smallIconItem,
        iconId = R.drawable.ic_ip_act_calendar,
        checkable = true,
    )
    /**
     * The id is taken once, so the vote-count row that each loadItems call recreates keeps the
     * same id across reloads.
     */
    private val voteCountItemId = HsiIdGenerator.nextId.getAndIncrement()
    private val hideAppsItem = itemFactory.toggleableItem(
        titleId = R.string.hide_apps_select,
        hsiCaption = blacklistHeader,
        iconId = R.drawable.ic_ip_act_eye_crossed,
        checkable = true,
        onToggleClickedListener = {
            hasHiddenApps = true
        },
    )

    /**
     * Drops duplicates; loadItems sorts a copy for display and uses this set for membership checks
     * in the other sections.
     */
    private val selectedApps = LinkedHashSet<ComponentIcon>()
    private var unselectedApps: List<ComponentIcon> = emptyList()
    private var votedApps: List<ComponentIcon> = emptyList()
    private var hiddenApps: List<ComponentIcon> = emptyList()

    /**
     * Every vote row gets this same handle as its disabledState, and markVoted only touches rows
     * whose settings equal the handle passed to it.
     */
    private val currentFilterState = CompletionHandle(false, 0)

    private val votingFinishedState = EmptyState(
        R.drawable.ic_ip_act_vote_sent,
        3,
        context.getString(R.string.all_done),
        false,
    )

    var votingOpen = false
    var hasHiddenApps = false
    private var emptyState: EmptyState? = null

    /**
     * Requires votingPeriod to be a VotingPeriodImpl, otherwise the cast throws.
     */
    private fun daysRemaining(): Long {
        val period = votingPeriod as VotingPeriodImpl
        // Rounds up to whole days of 86400000 ms: 36 hours (129600000 ms) leaves a remainder and
        // gives 1 + 1 = 2 days, while exactly 48 hours gives 2.
        return when (period.durationMillis % 86400000L) {
            0L -> period.durationMillis / 86400000L
            else -> (period.durationMillis / 86400000L) + 1 // round up to a full day
        }
    }

    suspend fun collectVotableApps(): List<ComponentIcon> {
        val manager = feedManager
        // buildSet keeps the first occurrence, so an app found in allNode, a folder and
        // flaggedNode appears once, in that order of discovery.
        val apps = buildSet {
            fun FeedVo.collect() = childNodes.forEach { node -> node.toVotableApp()?.let { add(it) } }
            (manager as DefaultFeedManager).run {
                allNode.collect()
                for (folder in allNode.folders) {
                    // Folders that resolve to null are skipped.
                    folder.resolve(manager)?.collect()
                }
                flaggedNode.collect()
            }
        }
        return apps.toList()
    }

    /**
     * Affects only toggleable rows keyed by item whose settings match; each match is redrawn with
     * payload 1.
     */
    private fun markVoted(item: ItemInfo, settings: CompletionHandle) {
        val items = sectionItems
        for (idx in 0 until items.size) {
            val sectionItem = items[idx]
            if (sectionItem is ToggleableIconAdapterItem && sectionItem.key == item) {
                if (sectionItem.settings == settings) {
                    // An unchecked row becomes checked; a checked row stays checked only when its
                    // viewType is 49, and otherwise becomes unchecked.
                    sectionItem.checked = when {
                        sectionItem.checked -> sectionItem.viewType == 49
                        else -> true
                    }
                    requireHsiList().adapter.notifyItemChanged(idx, 1)
                }
            }
        }
    }

    /**
     * With 3 apps selected, the string is filled with 3 and VOTE_LIMIT, which is 5.
     */
    override fun getCurrentVotesSummary(): ToolbarTipConfig =
        ToolbarTipConfig(
            context.getString(R.string.x_out_of_x_votes, selectedApps.size, VOTE_LIMIT),
            highlighted = false,
        )

    /**
     * voteAvailable goes into appHsiId together with the app; selection and suggestion rows pass
     * 1, while voted and hidden rows pass 0.
     */
    private fun createVoteItem(
        app: ComponentIcon,
        voteAvailable: Int,
        header: IconAdapterHeaderItem,
        voted: Boolean,
    ) = ViewAdapter(
        context = context,
        packageKey = app,
        overlayEmojiKey = null,
        hsiId = HsiIdGenerator.appHsiId(voteAvailable, app),
        headerItem = header,
        onAppVotedListener = this,
        disabledState = currentFilterState,
        checked = voted,
        placeholder = false,
        controller = hsiListController,
    )

    /**
     * Returns false in every case; non-ComponentIcon items are ignored, and the vote is handed to
     * the presenter asynchronously.
     */
    override fun onAppVoted(item: ItemInfo, voted: Boolean, settings: CompletionHandle): Boolean {
        if (item !is ComponentIcon) return false
        scope.launch { presenter.onAppVoted(item, voted) }
        return false
    }

    override fun onTipClick(tipView: View) {
        scope.launch { presenter.onVotingTipClick() }
    }

    override fun onScreenResumed() {
        super.onScreenResumed()
        scope.launch { presenter.onScreenResumed(this@VotingFragment) }
    }

    override suspend fun loadItems(): LoadResult {

        // With voting closed, the screen gets no rows at all.
        if (!votingOpen) return LoadResult(emptyList(), emptyList())

        val sections = FrameSectionList().apply {
            addSection(WidgetItem((toolbar as HomeToolbar).topPadding)) // padding for the toolbar

            addSection(ShortcutTextItem(
                context = context,
                titleId = R.string.anycons_voting_title,
                descriptionId = R.string.voting_screen_description,
                hsiCaption = smallIconItem,
            ))
            addSection(voteInfoItem)
            addSection(votesRemainingItem)

            // The title is read from selectedApps.size at load time, so the count updates only
            // when the list reloads.
            addSection(itemFactory.toggleableItem(
                title = context.getString(R.string.x_out_of_x_votes, selectedApps.size, VOTE_LIMIT),
                hsiCaption = smallIconItem,
                iconId = R.drawable.ic_ip_cat_email,
                checkable = true,
                hsiId = voteCountItemId,
            ))

            // current selection
            selectedApps.sortedWith(SortComparator(5)).forEach {
                addSection(createVoteItem(it, 1, selectionHeader, voted = true))
            }

            // suggested apps
            unselectedApps.forEach {
                // Skips apps that are already selected, so no app appears in both the selection
                // and the suggestions.
                if (it !in selectedApps) {
                    addSection(createVoteItem(it, 1, suggestionsHeader, voted = false))
                }
            }

            // voted apps
            votedApps.forEach { addSection(createVoteItem(it, 0, it.header, it in selectedApps)) }

            // blacklisted apps and their corresponding hide apps option
            when {
                // If hasHiddenApps is false, the hide-apps toggle is added only when hidden apps
                // exist; with none, nothing is added.
                hasHiddenApps ->
                    hiddenApps.forEach {
                        val voted = it in selectedApps
                        addSection(createVoteItem(it, 0, blacklistHeader, voted))
                    }
                hiddenApps.isNotEmpty() -> addSection(hideAppsItem)
            }
        }
        return LoadResult(sections.hsiItems, sections.sectionItems)
    }

    /**
     * Returns whatever emptyState holds, which is null unless it has been assigned.
     */
    override fun getEmptyState(): EmptyState? = this.emptyState
}
