/*
 * Builds the app drawer's sectioned list and keeps it in step with preferences. buildItems loads
 * the apps on Dispatchers2.dispatcher and, when private space is enabled and there are several
 * profiles, moves private-space apps out of the main list. It then adds, in order, a favorites
 * header, the toolbar, the regular apps, an optional private-space block and the action entries at
 * the end. The result goes to sectionAdapter and is also returned. Changes to the relevant
 * preferences, including the hide-private-space preference, trigger reloadItems or a toolbar
 * update.
 */
package app.launcher

import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class AppDrawerPresenter(
    scopeOwner: HomeWidgetsFragment,
    iconLoader: Accounts,
    private val appsModel: UserProfileCache,
    private val iconHost: EmptyMarker7,
    private val privateSpaceState: QuickActionFactory,
    private val sectionProvider: PrefsListener,
) : BaseFragment(
    iconLoader, HomeScreenMode.ALL,
    intArrayOf(9, 3),
    scopeOwner = scopeOwner
), ThemeChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        private const val ID_GENERAL = 0
    }

    /**
     * This value is computed once, at construction: it is null when KEY_TOOLBAR is true. A later
     * change to that key does not reassign it; onSharedPreferenceChanged only calls
     * ToolbarUpdater.
     */
    override val searchBar: SearchItem? =
        if (prefs.getBoolean("KEY_TOOLBAR", false)) {
            null
        } else {
            SearchItem(
                R.drawable.ic_ip_act_search,
                1,
                context.getString(R.string.search_apps_hint),
                supportsClear = true
            )
        }

    override var tintAllAppsAndSearch: Boolean =
        prefs.getBoolean(
            "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
            TintDefaults.DEFAULT_TINT
        )

    override val hasBottomBar = false

    private val favoritesItem = CaptionItem(R.drawable.ic_ip_act_star_small, largeIcon = R.drawable.ic_ip_act_star)
    private val settingsItem = CaptionItem(
        R.drawable.ic_ip_act_circle_small,
        context.getString(R.string.niagara_launcher),
        largeIcon = R.drawable.ic_ip_act_settings
    )

    private val hiddenSectionId = HsiIdGenerator.next()
    private val privateSectionId = HsiIdGenerator.next()

    /**
     * The change listener rebuilds the list, so toggling this preference shows or drops the
     * unlocked private-space entry without waiting for another reload trigger.
     */
    private val shouldHidePrivateSpace by ColorResolver2.booleanPreference(
        prefs, "dralalio.launcher.key.HIDE_PRIVATE_SPACE", false
    ).apply { setOnChangeListener { reloadItems() } }

    init {
        initialize()

        addItem(iconHost, this)

        // Registering here means this presenter receives every change made through prefs from
        // construction onward.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        appList.refresh()
    }

    override fun onFabLongClick(fab: FloatingActionButton, horizontalBias: Float): Boolean {
        appList.refresh()

        return true
    }

    override suspend fun buildItems(): BuildResult {
        // The apps are loaded on Dispatchers2.dispatcher, and the list is then built back in the
        // caller's context.
        val apps = withContext(Dispatchers2.dispatcher) {
            appList.loadItems(this)
        }
        val result = apps.toMutableList()

        appsModel.hasMultipleProfiles()

        // Private-space apps are collected only when the build flag is on and more than one
        // profile exists. Otherwise the list is empty, and the whole private block further down is
        // skipped.
        val hiddenItems =
            if (BuildFlags.privateSpaceEnabled && appsModel.hasMultipleProfiles()
            ) {
                apps.filter {
                    it.isPrivateSpace
                }
            } else {
                emptyList()
            }

        if (hiddenItems.isNotEmpty()) {
            // The capacity is ceil(size / 0.75), so the set holds every hidden item without
            // resizing; for example, 4 items give ceil(5.33) = 6. Using a set makes removeAll rely
            // on ItemInfo hashing and equality.
            val hiddenItemsSet = HashSet<ItemInfo>(
                ceil(hiddenItems.size / .75f).toInt(), .75f
            )

            hiddenItemsSet.addAll(hiddenItems)
            hiddenItemsSet.addAll(emptyList())

            result.removeAll(hiddenItemsSet)
        }

        // The size hint counts every loaded app, including private ones that are not placed in the
        // main run.
        val items = FrameSectionList(apps.size)

        // The favorites header is added to sections directly with -1 instead of going through
        // addSection.
        items.sections.add(SectionEntry(favoritesItem, -1))
        items.addSection(ToolbarEntry(toolbarConfig.height))

        for (item in result) {
            items.addSection(layoutHost.createItem(FrameEntry(item = item)))
        }

        // Private space section
        if (hiddenItems.isNotEmpty()) {
            val workItem = CaptionItem(
                R.drawable.ic_ip_act_shield,
                context.getString(R.string.private_space),
                privateSectionId
            )

            // When the space is locked, the block is create(31), then each private app, then
            // create(33) and create(32), all under the shield caption. When it is unlocked, the
            // block is only create(30), and it is left out when shouldHidePrivateSpace is set.
            if (!appsModel.hasUnlockedPrivateSpace()) {
                items.addSection(FrameEntry(
                    item = privateSpaceState.create(31),
                    cell = workItem
                ))

                for (item in hiddenItems) {
                    items.addSection(layoutHost.createItem(FrameEntry(
                        item = item, cell = workItem)))
                }

                items.addSection(FrameEntry(
                    item = privateSpaceState.create(33),
                    cell = workItem
                ))

                items.addSection(FrameEntry(
                    item = privateSpaceState.create(32),
                    cell = workItem
                ))
            } else {
                if (!shouldHidePrivateSpace) {
                    items.addSection(FrameEntry(
                        item = privateSpaceState.create(30),
                        cell = workItem
                    ))
                }
            }
        }

        // Launcher quick actions at the end of the list
        if (sectionProvider.shouldShowDefaultLauncherAction()) {
            // The action entries share settingsItem and ID_GENERAL. Their order is fixed by the
            // order of the calls: 25 and 20 depend on conditions, while 24 and 21 are always
            // added.
            items.addSection(FrameEntry(
                ID_GENERAL,
                privateSpaceState.create(25), cell = settingsItem))
        }

        if (iconHost.isFreeUser()) {
            items.addSection(
                FrameEntry(
                    ID_GENERAL,
                    privateSpaceState.create(20),
                    cell = settingsItem
                )
            )
        }

        items.addSection(FrameEntry(
            ID_GENERAL,
            privateSpaceState.create(24), cell = settingsItem))

        items.addSection(FrameEntry(
            ID_GENERAL,
            privateSpaceState.create(21), cell = settingsItem))

        // The adapter's items are always replaced, but the state flow is pushed only while the
        // adapter is attached.
        val adapter = sectionAdapter
        adapter.items = items.sections

        if (adapter.isAttached) {
            adapter.state.value = items.sections
        }

        return BuildResult(items.hsiList, items.sections)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Keys not listed here are ignored. The two keys in the second branch rebuild the list,
        // and KEY_TOOLBAR only refreshes the toolbar.
        when (key) {
            "KEY_TOOLBAR" -> {
                prefs.getBoolean("KEY_TOOLBAR", false)
                ToolbarUpdater.update(this)
            }
            "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP",
            "dralalio.launcher.key.SHOW_WORK_SECTION" -> reloadItems()
        }
    }
}
