/*
 * Builds the item list for a screen that edits app icons in bulk against one icon pack. Each
 * secondary constructor picks the icon source and sets screenType: an IconPackSession made from a
 * repository and package name (0), or an IconPack that is read as a PackNameSource (1). buildItems
 * casts iconPack by screenType, and editStep selects which app set it lists: unsupported apps (1),
 * or apps using fallback icons or missing icons (2). It sorts that set and returns an "all done"
 * list when the set is empty. Otherwise it returns a count header, an optional info row, the
 * visible apps, and then either the hidden apps or a row that stands in for them.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the secondary constructors set iconPack and the two lateinit headers, so the screen must be
 * built through one of them before buildItems runs. Reading a lateinit property before it is set
 * throws.
 */
class BulkIconEditorScreen(
    val iconPackManager: IconPackRepository,
    val broadcastHandler: BroadcastHandler,
    val appRepository: IconTimestampSource,
    val itemFactory: ItemBuilder,
    dispatcher: Dispatcher,
    iconLoader: IconLoader
) : BaseListScreen(iconLoader, ScreenTheme.CUSTOM_ICON_OVERVIEW) {

    // 0 builds the lists from an IconPackSession, 1 from a PackNameSource
    var screenType = 0
    /**
     * Holds an IconPackSession when screenType is 0 and the given IconPack when it is 1.
     * buildItems casts with `as`, so a value that does not match screenType throws
     * ClassCastException at build time.
     */
    lateinit var iconPack: Any
    /**
     * Shown alone under the "all done" header when editStep is 1 and no unsupported apps remain.
     */
    lateinit var allAppsSupportedHeader: SesameEditItem
    /**
     * Its title is the missing-icons plural formatted with a count of 0. It is appended to the
     * "all done" list for step 2 in both screen types.
     */
    lateinit var missingIconsHeader: SesameEditItem
    /**
     * Id for the info row in step 1: the category-icon row in type 0 and the icon-assistant row in
     * type 1.
     */
    var firstItemId = 0L
    /**
     * Every count header from createFallbackIconsHeader and createMissingIconsHeader reuses this
     * id, so each variant fills the same row on every build.
     */
    var secondItemId = 0L
    /**
     * When true, hidden apps are appended with the blacklist caption. When false, hideAppsItem
     * takes their place if any are hidden.
     */
    var showHiddenItems = false

    val closeButton: ToolbarButtonItem
    val blacklistItem: CaptionItem
    val filterItem: CaptionItem
    val hideAppsItem: SesameEditItem

    // 1 lists the unsupported apps, 2 the apps counted in the header
    var editStep: Int

    init {
        // The toolbar button that buildItems' screen exposes through getToolbarButton; tapping it
        // leads to closeButtonClicked.
        closeButton = ToolbarButtonItem(R.drawable.ic_ip_act_done, 3, context.getString(R.string.button_close), false)
        blacklistItem = CaptionItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))
        // Used only as the caption of hideAppsItem.
        val advancedCaption = CaptionItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced))
        filterItem = CaptionItem(R.drawable.ic_ip_act_circle_small, trailingIconRes = R.drawable.ic_ip_act_filter)
        // Added only when some sorted apps are hidden and showHiddenItems is false.
        hideAppsItem = itemFactory.create(
            R.string.hide_apps_select,
            iconRes = R.drawable.ic_ip_act_eye_crossed,
            caption = advancedCaption,
            isClickable = true,
            onClick = ScreenActionHandler(2, this)
        )
        // Starts at 1, so the first build lists unsupported apps.
        editStep = 1
        dispatcher.logEvent("open_edit_icons_screen")
    }

    constructor(
        iconPackRepository: IconPackRepository,
        iconPackManager: IconPackRepository,
        iconPackInfo: IconPackInfo,
        appRepository: IconTimestampSource,
        broadcastHandler: BroadcastHandler,
        itemFactory: ItemBuilder,
        dispatcher: Dispatcher,
        iconLoader: IconLoader
    ) : this(iconPackManager, broadcastHandler, appRepository, itemFactory, dispatcher, iconLoader) {
        screenType = 0
        // The session is built from iconPackRepository. iconPackManager, a separate argument, is
        // the one handed to each AppEditItem and used for autocorrect lookups.
        iconPack = IconPackSession(iconPackRepository, iconPackInfo.packageName)
        allAppsSupportedHeader = itemFactory.create(
            R.string.all_apps_supported,
            style = 3,
            iconRes = R.drawable.ic_ip_act_check_circle,
            isClickable = true
        )
        missingIconsHeader = itemFactory.create(
            title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            isClickable = true
        )
        // Two successive getAndIncrement calls give the screen two different ids, taken once per
        // instance so rebuilds keep them.
        firstItemId = IdGenerator.nextId.getAndIncrement()
        secondItemId = IdGenerator.nextId.getAndIncrement()
    }

    constructor(
        iconPackManager: IconPackRepository,
        iconPack: IconPack,
        appRepository: IconTimestampSource,
        broadcastHandler: BroadcastHandler,
        itemFactory: ItemBuilder,
        dispatcher: Dispatcher,
        iconLoader: IconLoader
    ) : this(iconPackManager, broadcastHandler, appRepository, itemFactory, dispatcher, iconLoader) {
        screenType = 1
        // buildItems later casts this to PackNameSource, so the IconPack passed here must
        // implement it.
        this.iconPack = iconPack
        allAppsSupportedHeader = itemFactory.create(
            R.string.all_apps_supported,
            style = 3,
            iconRes = R.drawable.ic_ip_act_check_circle,
            isClickable = true
        )
        missingIconsHeader = itemFactory.create(
            title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            isClickable = true
        )
        firstItemId = IdGenerator.nextId.getAndIncrement()
        secondItemId = IdGenerator.nextId.getAndIncrement()
    }

    /**
     * Builds the count row for screen type 0. With filter 1 and a non-zero count it is a tappable
     * row, for example "5 apps are using fallback icons", with FallbackFilterClick(this, 0). With
     * a zero count it shows the check icon and has no click handler. Filter 2 gives the "all
     * unsupported apps" row with FallbackFilterClick(this, 1). Any other filter throws.
     */
    fun createFallbackIconsHeader(filter: Int, appsWithFallbackIcons: Int): SesameEditItem =
        when (filter) {
            1 -> if (appsWithFallbackIcons != 0)
                itemFactory.create(
                    title = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, appsWithFallbackIcons, appsWithFallbackIcons),
                    subtitleRes = R.string.button_tap_to_show,
                    iconRes = R.drawable.ic_ip_act_prohibit,
                    caption = filterItem,
                    isClickable = true,
                    id = secondItemId,
                    onClick = FallbackFilterClick(this, 0)
                )
            else
                itemFactory.create(
                    title = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, 0, 0),
                    iconRes = R.drawable.ic_ip_act_check_circle,
                    caption = filterItem,
                    isClickable = true,
                    id = secondItemId
                )
            2 -> itemFactory.create(
                R.string.all_unsupported_apps,
                subtitleRes = R.string.button_tap_to_show,
                iconRes = R.drawable.ic_ip_act_unknown_app,
                caption = filterItem,
                isClickable = true,
                id = secondItemId,
                onClick = FallbackFilterClick(this, 1)
            )
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * The caption is either the app's own caption or blacklistItem for hidden apps. badgeIconRes
     * is null when no badge applies.
     */
    fun createAppItem(app: AppEntry, caption: ItemCaption, badgeIconRes: Int?): AppEditItem =
        AppEditItem(app, badgeIconRes, caption, itemListener, itemDisplayOptions(), iconPackManager, broadcastHandler)

    /**
     * The missing-icons counterpart of createFallbackIconsHeader, used for screen type 1. It has
     * the same branches, ids and throw on an unknown filter, with MissingIconsFilterClick in place
     * of FallbackFilterClick.
     */
    fun createMissingIconsHeader(filter: Int, appsMissingIcons: Int): SesameEditItem =
        when (filter) {
            1 -> if (appsMissingIcons != 0)
                itemFactory.create(
                    title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, appsMissingIcons, appsMissingIcons),
                    subtitleRes = R.string.button_tap_to_show,
                    iconRes = R.drawable.ic_ip_act_prohibit,
                    caption = filterItem,
                    isClickable = true,
                    id = secondItemId,
                    onClick = MissingIconsFilterClick(this, 0)
                )
            else
                itemFactory.create(
                    title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                    iconRes = R.drawable.ic_ip_act_check_circle,
                    caption = filterItem,
                    isClickable = true,
                    id = secondItemId
                )
            2 -> itemFactory.create(
                R.string.all_unsupported_apps,
                subtitleRes = R.string.button_tap_to_show,
                iconRes = R.drawable.ic_ip_act_unknown_app,
                caption = filterItem,
                isClickable = true,
                id = secondItemId,
                onClick = MissingIconsFilterClick(this, 1)
            )
            else -> throw NoWhenBranchMatchedException()
        }

    override fun closeButtonClicked(view: View) {
        close()
    }

    /**
     * Type 0 sets the pack through IconPackSession and type 1 through PackNameSource. Both
     * branches build in the same order: padding, section header, count row, optional info row,
     * visible apps, then hidden apps or hideAppsItem.
     */
    override suspend fun buildItems(): ItemsResult {
        when (screenType) {
            0 -> {
                val iconPackSession = iconPack as IconPackSession
                // Converting to a set drops duplicate unsupported entries before sorting.
                val unsupportedApps = iconPackSession.getUnsupportedApps().toSet()
                val appsWithFallbackIcons = iconPackSession.getAppsWithFallbackIcons()
                // Only the keys are kept, for the category badge check on each app row.
                val categoryIconApps = iconPackSession.getAppsWithCategoryIcons().map { it.key }.toSet()
                val shownApps = when (editStep) {
                    1 -> unsupportedApps
                    2 -> appsWithFallbackIcons
                    else -> throw NoWhenBranchMatchedException()
                }
                val sortedApps = shownApps.sortedWith(SelectorComparator(1, AppSortSelector(2)))
                // An empty selection skips the normal list. Step 2 shows the "all unsupported
                // apps" row, since filter 2 ignores the count of 0, followed by the zero-count
                // missingIconsHeader.
                if (sortedApps.isEmpty()) {
                    val filter = editStep
                    val builder = ItemSectionBuilder()
                    builder.add(Dimensions((toolbarState as ToolbarConfig).paddingPx))
                    builder.addHeader(SectionHeader(context, R.string.all_done))
                    when (filter) {
                        1 -> builder.add(allAppsSupportedHeader)
                        2 -> {
                            builder.add(createFallbackIconsHeader(2, 0))
                            builder.add(missingIconsHeader)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return ItemsResult(builder.items, builder.buildSections())
                }
                val builder = ItemSectionBuilder()
                val filter = editStep
                // Counted from the full fallback set before hidden apps are removed, so the header
                // count includes hidden apps.
                val fallbackAppCount = appsWithFallbackIcons.size
                builder.add(Dimensions((toolbarState as ToolbarConfig).paddingPx))
                val descriptionRes = when (filter) {
                    1 -> R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                    2 -> R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                    else -> throw NoWhenBranchMatchedException()
                }
                builder.addHeader(SectionHeader(context, R.string.edit_icons_individually, descriptionRes))
                // In step 1 this shows the fallback count. In step 2 it becomes the row leading
                // back to unsupported apps.
                builder.add(createFallbackIconsHeader(filter, fallbackAppCount))
                // The category-icon info row appears only while listing unsupported apps.
                if (filter == 1) {
                    builder.add(
                        itemFactory.create(
                            R.string.edit_icons_in_bulk_category_icon_info_title,
                            subtitleRes = R.string.edit_icons_in_bulk_category_icon_info_description,
                            iconRes = R.drawable.ic_ip_act_category,
                            caption = filterItem,
                            isClickable = true,
                            id = firstItemId
                        )
                    )
                }
                // Read once, so the hidden-app decision below uses one value for the whole build.
                val showHidden = showHiddenItems
                // List subtraction keeps the sorted order and removes every element equal to a
                // hidden app.
                val visibleApps = sortedApps - (hiddenAppsState as HiddenAppsList).apps.toSet()
                for (app in visibleApps) {
                    builder.add(
                        createAppItem(app, app.caption, if (app.key in categoryIconApps) R.drawable.ic_ip_act_category else null)
                    )
                }
                if (showHidden) {
                    // Example: with 10 sorted apps and 3 hidden, 7 rows come first. The 3 hidden
                    // apps then follow with the blacklist caption when showHidden is true;
                    // otherwise a single hideAppsItem follows.
                    for (app in sortedApps - visibleApps.toSet()) {
                        builder.add(
                            createAppItem(app, blacklistItem, if (app.key in categoryIconApps) R.drawable.ic_ip_act_category else null)
                        )
                    }
                } else if (visibleApps.size < sortedApps.size) {
                    builder.add(hideAppsItem)
                }
                return ItemsResult(builder.items, builder.buildSections())
            }

            else -> {
                // The else branch covers every screenType other than 0, so this cast also applies
                // to any value besides 1.
                val packSource = iconPack as PackNameSource
                val unsupportedApps = packSource.getUnsupportedApps().toSet()
                // The sorted set differs from the type 0 branch, and so do the SelectorComparator
                // arguments below.
                val appsMissingIcons = packSource.getAppsMissingIcons(true).toSet()
                val shownApps = when (editStep) {
                    1 -> unsupportedApps
                    2 -> appsMissingIcons
                    else -> throw NoWhenBranchMatchedException()
                }
                val sortedApps = shownApps.sortedWith(SelectorComparator(2, AppSortSelector(3)))
                if (sortedApps.isEmpty()) {
                    val filter = editStep
                    val builder = ItemSectionBuilder()
                    builder.add(Dimensions((toolbarState as ToolbarConfig).paddingPx))
                    builder.addHeader(SectionHeader(context, R.string.all_done))
                    when (filter) {
                        1 -> builder.add(allAppsSupportedHeader)
                        2 -> {
                            // Same "all done" layout as type 0, but using the missing-icons filter
                            // row.
                            builder.add(createMissingIconsHeader(2, 0))
                            builder.add(missingIconsHeader)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return ItemsResult(builder.items, builder.buildSections())
                }
                // When flag is false, isEnabled is never called because of short-circuiting.
                // Either check failing leaves the set empty, which removes both the assistant row
                // and every pen badge.
                val autocorrectedApps = if (!packSource.flag || !packSource.isEnabled()) {
                    emptySet()
                } else {
                    // The autocorrect lookup runs on the IO dispatcher, and the build suspends
                    // until it returns.
                    withContext(Dispatchers.IO) { iconPackManager.getAutocorrectedApps(packSource) }
                }
                val builder = ItemSectionBuilder()
                val filter = editStep
                // Both counts come from full sets that still include hidden apps.
                val missingIconCount = appsMissingIcons.size
                val autocorrectedCount = autocorrectedApps.size
                builder.add(Dimensions((toolbarState as ToolbarConfig).paddingPx))
                // Unlike type 0, both steps use the same description text.
                builder.addHeader(
                    SectionHeader(context, R.string.edit_icons_individually, R.string.icon_pack_unsupported_apps_text)
                )
                builder.add(createMissingIconsHeader(filter, missingIconCount))
                // Example: in step 1 with 3 autocorrected apps, the row reads the plural for 3,
                // such as "3 icons were autocorrected". With 0 it is left out entirely.
                if (filter == 1 && autocorrectedCount > 0) {
                    val quantityString = context.resources
                        .getQuantityString(R.plurals.x_icons_were_autocorrected, autocorrectedCount, autocorrectedCount)
                    builder.add(
                        itemFactory.create(
                            R.string.icon_assistant,
                            subtitle = quantityString,
                            iconRes = R.drawable.ic_ip_act_pen_tool,
                            caption = filterItem,
                            isClickable = true,
                            id = firstItemId
                        )
                    )
                }
                val showHidden = showHiddenItems
                val visibleApps = sortedApps - (hiddenAppsState as HiddenAppsList).apps.toSet()
                // Apps whose key is in the autocorrected set get the pen-tool badge.
                for (app in visibleApps) {
                    builder.add(
                        createAppItem(app, app.caption, if (app.key in autocorrectedApps) R.drawable.ic_ip_act_pen_tool else null)
                    )
                }
                // Same rule as type 0: the hidden apps follow, or one hideAppsItem if any exist,
                // never both.
                if (showHidden) {
                    for (app in sortedApps - visibleApps.toSet()) {
                        builder.add(
                            createAppItem(app, blacklistItem, if (app.key in autocorrectedApps) R.drawable.ic_ip_act_pen_tool else null)
                        )
                    }
                } else if (visibleApps.size < sortedApps.size) {
                    builder.add(hideAppsItem)
                }
                return ItemsResult(builder.items, builder.buildSections())
            }
        }
    }

    /**
     * Always the closeButton made in init, regardless of screen type or step.
     */
    override fun getToolbarButton(): ToolbarButtonItem = closeButton
}
