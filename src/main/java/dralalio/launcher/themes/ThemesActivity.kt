/*
 * Shows a horizontally scrolling list of theme previews sized to the device's real screen shape,
 * and applies the theme that is snapped into place when the apply button is pressed. onCreate
 * measures the display, wires the RecyclerView, snap helper, click zones and adapters, then either
 * loads the list or posts an event, depending on a feature flag. Applying a theme writes the
 * wallpaper, preferences, icon pack and fonts in a fixed order, then delivers a result and
 * finishes. The view model's selectedIndex carries the snapped position from onDestroy to the next
 * loadThemesList. isApplyingTheme blocks fade restarts while a theme is being applied.
 */
package dralalio.launcher.themes

import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ActivityCallback
import app.launcher.Analytics
import app.launcher.AnalyticsImpl
import app.launcher.BackgroundTintDrawable
import app.launcher.HostActivity
import app.launcher.BundledFont
import app.launcher.ConfigCallback
import app.launcher.CornerRadii
import app.launcher.CoroutineUtils
import app.launcher.DimenUtils
import app.launcher.DisplayHelper
import app.launcher.RemoteTypeface
import app.launcher.DrawableUtils
import app.launcher.DrawableWallpaperRequest
import app.launcher.ErrorReporter2
import app.launcher.EventBus
import app.launcher.EventBusImpl
import app.launcher.EventCallback
import app.launcher.FavoritesLayout
import app.launcher.FavoritesLayoutImpl
import app.launcher.FavoritesLayoutListener
import app.launcher.FeatureFlags
import app.launcher.FeatureFlagsImpl
import app.launcher.FileWallpaperData
import dralalio.launcher.text.FontDownloader
import app.launcher.FontManager
import app.launcher.FontRegistry
import app.launcher.FontRequest
import app.launcher.IconPack
import app.launcher.IconPackRepository
import app.launcher.IconPackManagerImpl
import app.launcher.IconSizes
import app.launcher.IconSizesImpl
import app.launcher.InsetsListener
import app.launcher.LauncherConfig
import app.launcher.LauncherConfigImpl
import app.launcher.LauncherStateImpl
import app.launcher.LoadedWallpaper
import app.launcher.PreviewLayoutListener
import app.launcher.ProScreenLauncher
import app.launcher.ProScreenLauncherImpl
import app.launcher.ResultBuilder
import app.launcher.RoundedCorners
import app.launcher.RubberBandCallback
import app.launcher.RubberBandEdgeEffectFactory
import app.launcher.ScreenInfo
import app.launcher.ScreenType
import app.launcher.ApiLevel
import app.launcher.SystemBarsController
import app.launcher.SystemBarsControllerImpl
import app.launcher.ThemeCatalog
import app.launcher.ThemeCatalogImpl
import app.launcher.ThemeOption
import app.launcher.ThemeJobHolder
import app.launcher.ThemeItemsAdapter
import app.launcher.ThemesScrollListener
import app.launcher.ThemePreviewDependencies
import app.launcher.ThemeRepository
import app.launcher.ThemeSnapHelper
import app.launcher.ThemeState
import app.launcher.ThemeStore
import app.launcher.ThemeViewHolder
import app.launcher.ThemesViewModel
import app.launcher.ThemesCompanion
import app.launcher.TouchBlocker
import app.launcher.WallpaperCache
import app.launcher.WallpaperLoader
import app.launcher.IconResolver
import dralalio.launcher.R
import dralalio.launcher.screen.CustomExtendedFab
import dralalio.launcher.text.FontManagerImpl
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.ui.RubberBandListLayoutManager
import java.io.File
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Most collaborators are Koin lazies and are resolved on first use. The lateinit views and
 * adapters exist only after onCreate, so the companion helpers must not run before it.
 */
class ThemesActivity : HostActivity() {

    override val screenType: ScreenType = ScreenType.THEMES

    val themeRepositoryLazy: Lazy<ThemeRepository> = inject()
    val wallpaperManagerLazy: Lazy<ThemePreviewDependencies> = inject()
    val appPrefsLazy: Lazy<FavoritesLayout> = inject()
    val featureFlagsLazy: Lazy<FeatureFlags> = inject()
    val themeEventBusLazy: Lazy<EventBus> = inject()
    val themeIdLazy: Lazy<ResultBuilder> = inject()
    val themeStoreLazy: Lazy<ThemeStore> = inject()
    val iconPackManagerLazy: Lazy<IconPackRepository> = inject()
    val themeJobHolderLazy: Lazy<ThemeJobHolder> = inject()
    val fontManagerLazy: Lazy<FontManager> = inject()
    val launcherConfigLazy: Lazy<LauncherConfig> = inject()
    val themeDataLazy: Lazy<ThemeCatalog> = inject()
    val fabPresenterLazy: Lazy<ProScreenLauncher> = inject()
    val themeStateLazy: Lazy<ThemeState> = inject()
    val analyticsLazy: Lazy<Analytics> = inject()

    lateinit var guidelineTop: Guideline
    lateinit var guidelineBottom: Guideline
    lateinit var backgroundTintView: View
    lateinit var clickZonesView: ClickScrollView
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var recyclerView: RecyclerView
    lateinit var applyButton: CustomExtendedFab
    lateinit var themesAdapter: FontDownloader
    lateinit var themePreviewView: View
    /**
     * The ViewModel outlives this activity instance, so selectedIndex survives recreation and lets
     * loadThemesList scroll back to the item the user was looking at.
     */
    val viewModel: Lazy<ThemesViewModel> = viewModels()
    /**
     * Passed as the pixel offset to scrollToPositionWithOffset when the saved position is
     * restored.
     */
    var topOffset = 0
    var selectedPosition = -1
    /**
     * Reading launcherConfigLazy.value inside a property initializer resolves it while the
     * activity is constructed, before onCreate runs.
     */
    val themeScope = (launcherConfigLazy.value as LauncherConfigImpl).register(2, ConfigCallback(22))
    /**
     * Set for the duration of applyTheme so that restartWithFade does nothing while the theme is
     * being written.
     */
    var isApplyingTheme = false
    lateinit var screenInfo: ScreenInfo
    lateinit var themeAdapter: ThemeItemsAdapter
    lateinit var systemBarsController: SystemBarsController
    lateinit var snapHelper: ThemeSnapHelper
    val colorInterpolator = AccelerateDecelerateInterpolator()
    lateinit var rootView: ConstraintLayout

    override fun getContentRoot(): ViewGroup = rootView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The theme must be chosen and the navbar overlay applied before setContentView, so the
        // inflated views pick up the black or default style.
        val manager = themeManager() as ThemeManager
        setTheme(if (manager.useBlackAsDarkTheme) R.style.DefaultTheme_Black else R.style.DefaultTheme)
        getTheme().applyStyle(R.style.ThemeOverlay_Navbar_Transparent, true)
        // Drawing edge to edge makes the layout responsible for system bar insets, which the
        // InsetsListener attached to the root view handles.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        setContentView(R.layout.themes_activity)

        rootView = findViewById<ConstraintLayout>(R.id.root_view)
        val window = getWindow()
        systemBarsController = SystemBarsController(window, getWindow().getDecorView())
        guidelineTop = findViewById(R.id.guideline_top)
        guidelineBottom = findViewById(R.id.guideline_bottom)
        backgroundTintView = findViewById(R.id.background_tint_view)
        themePreviewView = findViewById(R.id.theme_preview_dummy)
        clickZonesView = findViewById(R.id.clickable_zones_view)
        rubberBandLayout = findViewById(R.id.rubber_band_layout)
        recyclerView = findViewById(R.id.recycler_view)
        applyButton = findViewById(R.id.button_apply)

        // From API R on, the display comes from the DisplayHelper. Older levels use the window
        // manager's default display.
        var defaultDisplay = if (ApiLevel.isAtLeastR) DisplayHelper.getDisplay(this) else getWindowManager().getDefaultDisplay()
        val point = Point()
        // getRealSize reports the full physical pixel size, including areas under the system bars.
        // For example, 1080x2400 gives width 1080 and height 2400 for ScreenInfo.
        defaultDisplay.getRealSize(point)
        val i = point.x
        val i2 = point.y
        var displayCutout: CornerRadii? = null
        // Corner radii are read only on API S and later, so on older devices cornerRadii stays
        // null. Any corner without a reported rounding counts as 0f.
        if (ApiLevel.isAtLeastS) {
            val topLeftRounding = RoundedCorners.topLeft(defaultDisplay)
            val tlR = topLeftRounding?.radius?.toFloat() ?: 0f
            val topLeftRounding2 = RoundedCorners.topRight(defaultDisplay)
            val trR = topLeftRounding2?.radius?.toFloat() ?: 0f
            val topLeftRounding3 = RoundedCorners.bottomRight(defaultDisplay)
            val brR = topLeftRounding3?.radius?.toFloat() ?: 0f
            val topLeftRounding4 = RoundedCorners.bottomLeft(defaultDisplay)
            displayCutout = CornerRadii(tlR, trR, brR, topLeftRounding4?.radius?.toFloat() ?: 0f)
        }
        this.screenInfo = ScreenInfo(i, i2, displayCutout)
        val displayMetrics = get<IconSizes>() as IconSizesImpl
        // The icon size is the base dimension plus the tablet-mode addend. For example, 48 plus 0
        // gives 48. The shared IconSizesImpl is updated and recomputed only when this sum differs
        // from its stored density, which avoids redundant recalculation.
        var f2 = DimenUtils.getDimension(this, R.dimen.default_app_icon_size)
        val iconSize = DimenUtils.getDimension(this, R.dimen.default_app_icon_size_tablet_mode_addend) + f2
        if (iconSize != displayMetrics.density) {
            displayMetrics.density = iconSize
            displayMetrics.updateIconSizes()
        }

        val root = this.rootView
        val insetsListener = InsetsListener(16, this)
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener)

        recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(4)
            // The layout manager and the edge-effect factory both get the rubber band layout, so
            // scrolling past either end stretches that container instead of showing the default
            // glow.
            layoutManager =
                RubberBandListLayoutManager(this.context, RubberBandCallback(rubberBandLayout), 0)
            edgeEffectFactory = RubberBandEdgeEffectFactory(rubberBandLayout)
        }

        // The apply handler runs in lifecycleScope, so an apply still in progress is cancelled if
        // the activity is destroyed.
        applyButton.setOnClickListener { lifecycleScope.launch { scrollToSelectedTheme(this@ThemesActivity) } }

        backgroundTintView.background = BackgroundTintDrawable(this)

        // The snap helper decides which item counts as selected. The click zones use it as their
        // listener, and both onDestroy and scrollToSelectedTheme query it for the snapped view.
        snapHelper = ThemeSnapHelper(this)
        snapHelper.attachToRecyclerView(recyclerView)

        val clickZonesView = this.clickZonesView
        val recyclerView = this.recyclerView
        // The click zones need the RecyclerView reference and the snap listener before their
        // edgeTap is handed to the RecyclerView.
        clickZonesView.recyclerView = recyclerView
        clickZonesView.listener = this.snapHelper
        recyclerView.xC80nHLrqEtEKXe1q(clickZonesView.edgeTap)

        recyclerView.xC80nHLrqEtEKXe1q(this.scrollListener)

        val themeRepOwner = themeRepositoryLazy.value
        val themeStoreO = themeStoreLazy.value
        val repository = themeRepOwner.repository
        val source = themeRepOwner.source
        val context = themeRepOwner.context
        // The font loader is built from the repository's parts plus the theme store. onDestroy
        // removes it from the font registry's observers and clears its cache.
        themesAdapter = FontDownloader(themeStoreO, context, repository, source)

        val dependencies = wallpaperManagerLazy.value
        themeAdapter =
            ThemeItemsAdapter(
                lifecycleScope,
                layoutInflater,
                themesAdapter,
                dependencies.preferences,
                dependencies.favoritesLayout,
                dependencies.appsSource,
                dependencies.iconRenderer,
                dependencies.clockRenderer,
                dependencies.fontManager,
                dependencies.labelRenderer,
                dependencies.iconSizes,
                dependencies.previewRenderer,
                dependencies.colorExtractor
            )

        recyclerView.adapter = themeAdapter

        // When the flag is false, the theme list loads right away. When it is true, the apply
        // button is put into its collapsed, non-extendable state and an event is posted for the
        // THEMES screen instead.
        val isDefault = (featureFlagsLazy.value as FeatureFlagsImpl).isLauncherDefault
        if (!isDefault) {
            lifecycleScope.launch { loadThemesList(this@ThemesActivity) }
        } else {
            applyButton.startMotion(1, null)
            applyButton.extendable = false

            val themeDataO = themeEventBusLazy.value as EventBusImpl
            val callback = ActivityCallback(5, this)
            val eventCallback = EventCallback(3, callback, themeDataO)
            (themeDataO.dispatcher as EventBus).post(
                ScreenType.THEMES,
                eventCallback
            )
        }
        val si = this.screenInfo
        val i3 = si.width
        val i4 = si.height
        val displayCutout2 = si.cornerRadii
        val previewLayoutParams = themePreviewView.layoutParams
        (previewLayoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "$i3:$i4"
        themePreviewView.layoutParams = previewLayoutParams
        themePreviewView.addOnLayoutChangeListener(
            PreviewLayoutListener(
                this,
                i3,
                i4,
                displayCutout2
            )
        )

        // Tablets keep the system-chosen orientation. Phones ignore the rotation sensor.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the adapter position of the currently snapped item into the ViewModel, or -1 when
        // there is no layout manager or no snapped view, for loadThemesList to restore.
        val state = viewModel.value
        val recyclerView = this.recyclerView
        val snapHelper = this.snapHelper
        val layoutManager = recyclerView.layoutManager
        val snapView = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
        state.selectedIndex = if (layoutManager != null && snapView != null) {
            layoutManager.DvNbJ2TyQyJzsFxQjSvLPxc(snapView)
        } else {
            -1
        }
        val fontLoader = themesAdapter
        (fontLoader.registry as FontRegistry).observers.remove(fontLoader)
        fontLoader.cache.clear()
    }

    val scrollListener: ThemesScrollListener = ThemesScrollListener(
        this
    )

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Gaining focus applies the focused system bar state. Losing focus applies the unfocused
        // state with argument 1.
        if (hasFocus) {
            (systemBarsController.impl as SystemBarsControllerImpl).applyFocusedState()
        } else {
            (systemBarsController.impl as SystemBarsControllerImpl).applyUnfocusedState(1)
        }
    }

    override fun restartWithFade() {
        // While a theme is being applied, a fade restart requested through the base class is
        // skipped, so the sequence in applyTheme runs to its end.
        if (!isApplyingTheme) {
            super.restartWithFade()
        }
    }

    suspend fun applyTheme(l: ThemeOption) {
        // The theme state's loading flag stays true until the wallpaper, preferences and icon pack
        // steps are done, and is cleared just before the theme name is stored.
        themeStateLazy.value.loading = true
        isApplyingTheme = true
        // The wallpaper is written first, before any preference changes.
        loadWallpaperImage(l.colors)
        val settings = l.settings
        val topPaddingPercentage = settings.topPaddingPercentage
        // A null percentage leaves the favorites padding as it is. Otherwise the value is stored,
        // read back with a default of 1.0f, and multiplied by the maximum padding. For example, a
        // maximum of 200 and a percentage of 0.25 give 50 before adjustTopPadding.
        if (topPaddingPercentage != null) {
            val floatValue = topPaddingPercentage.toFloat()
            val favoritesLayout = appPrefsLazy.value as FavoritesLayoutImpl
            val editor = favoritesLayout.preferences.edit()
            editor.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", floatValue)
            editor.apply()
            val percentage = favoritesLayout.preferences.getFloat(
                "dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE",
                1.0f
            )
            favoritesLayout.topPadding =
                favoritesLayout.adjustTopPadding((favoritesLayout.maxTopPadding() * percentage).roundToInt())
            // Listeners are notified from the last registered to the first.
            val listeners = favoritesLayout.observers.list
            if (listeners.isNotEmpty()) {
                for (index in listeners.size - 1 downTo 0) {
                    (listeners[index] as FavoritesLayoutListener).onChanged()
                }
            }
        }
        // This editor collects the color, label, icon size and shape settings and commits them
        // together with one apply after the dark text mode is handled.
        val editBooleanFloat = preferences().edit()
        editBooleanFloat.putInt(
            "dralalio.launcher.key.THEME_COLOR_OVERRIDE",
            l.order
        )
        // The first ordinal leaves the label preference untouched. The second writes false and the
        // third writes true.
        when (settings.hideFavoritesLabels.ordinal) {
            0 -> {}
            1 -> editBooleanFloat.putBoolean(
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS",
                false
            )

            2 -> editBooleanFloat.putBoolean(
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS",
                true
            )

            else -> throw NoWhenBranchMatchedException()
        }
        val themeManager = themeManager()
        // Text theme ordinal 0 is stored as mode 1 and ordinal 1 as mode 2.
        val darkTextMode = when (settings.textThemeMode.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        val manager = themeManager as ThemeManager
        val darkTextEditor = manager.preferences.edit()
        darkTextEditor.putInt(
            "dralalio.launcher.key.DARK_TEXT_MODE",
            darkTextMode
        )
        // The dark text mode is written to the theme manager's own preferences and applied before
        // updateDarkText reads it.
        darkTextEditor.apply()
        manager.updateDarkText(false)
        editBooleanFloat.putInt(
            "dralalio.launcher.key.ICON_SIZE_PERCENTAGE",
            settings.iconSize
        )
        val iconShape = settings.iconShape
        editBooleanFloat.putInt(
            "dralalio.launcher.key.ICON_SHAPE",
            iconShape?.code ?: 3
        )
        editBooleanFloat.apply()
        // The icon pack and both fonts are applied only after the preference batch has been
        // applied.
        applyWallpaperSelection(l.shape)
        applyThemeFont(l.primaryButton)
        applyFontFromBackground(l.secondaryButton)
        val string = l.themeName
        val themeState = themeStateLazy.value
        themeState.loading = false
        val stateEditor = themeState.prefs.preferences.edit()
        stateEditor.putString(
            "dralalio.launcher.key.sbg36J6Xtn",
            string
        )
        stateEditor.apply()
        // The theme name is stored under the state key and the state refreshed before the
        // analytics event records the same name as item_id.
        themeState.refresh(false)
        Bundle().apply {
            putString("item_id", string)
        }.let { (analyticsLazy.value as AnalyticsImpl).logEvent("theme_applied", it) }
        // The flag is cleared before the applied event is emitted and the activity finishes, so a
        // restart requested from then on can run.
        isApplyingTheme = false
        (launcherState() as LauncherStateImpl).themeApplied.emit(
            true
        )
        // The result built by the injected ResultBuilder is delivered before finish closes this
        // screen.
        resultChannel().deliver(themeIdLazy.value.build())
        finish()
    }

    suspend fun applyWallpaperSelection(v: IconResolver) {
        val config = v.config
        // Builds an icon pack from the given config and hands it to the icon pack manager. The
        // true flag is passed along with the change.
        val iconPack = IconPack.create(
            config,
            this
        )
        (iconPackManagerLazy.value as IconPackManagerImpl).onPackChanged(iconPack, true)
        val jobHolder = themeJobHolderLazy.value
        // Any pending job is cancelled before refresh starts. Each coroutineScope suspends until
        // its work completes, so this method returns only after the refresh and the icon pack load
        // have both finished.
        jobHolder.pendingJob?.cancel()
        coroutineScope { jobHolder.refresh() }
        coroutineScope { (iconPackManagerLazy.value as IconPackManagerImpl).awaitLoaded() }
    }

    suspend fun loadWallpaperImage(
        h: ThemeWallpaper
    ) {
        // 3 applies the wallpaper to both the home and the lock screen.
        val which: Int? = if (ApiLevel.isAtLeastN) 3 else null
        // Only two wallpaper variants are handled. An embedded wallpaper is imported straight from
        // its file path, and a missing file leaves the current wallpaper unchanged.
        if (h !is ThemeWallpaper.WallpaperCollection) {
            if (h !is ThemeWallpaper.Embedded) {
                throw NoWhenBranchMatchedException()
            }
            val file = File(h.path)
            if (file.exists()) {
                (themeManager() as ThemeManager).importWallpaper(FileWallpaperData(file), which)
            }
            return
        }
        // A result that is not a LoadedWallpaper ends the method without changing the wallpaper.
        val result = WallpaperLoader.load(this, h, 2, true)
        if (result !is LoadedWallpaper) {
            return
        }
        val cacheKey = result.cacheKey
        // A wallpaper with a cache key is looked up in the disk cache on the IO dispatcher.
        // Without a key, or when no snapshot is found, the in-memory bitmap is imported as a
        // drawable.
        val snapshot = if (cacheKey == null) {
            null
        } else {
            withContext(Dispatchers.IO) { WallpaperCache.openSnapshot(this@ThemesActivity, cacheKey) }
        }
        if (snapshot == null) {
            val manager = themeManager() as ThemeManager
            val drawable = DrawableUtils.toDrawable(result.bitmap, resources)
            manager.importWallpaper(DrawableWallpaperRequest(drawable), which)
            return
        }
        // use closes the cache snapshot after the import. The file at index 1 of the entry is
        // imported, and a snapshot that is already closed makes this throw IllegalStateException.
        snapshot.use {
            val manager = themeManager() as ThemeManager
            val diskSnapshot = it.diskSnapshot
            if (diskSnapshot.closed) {
                throw IllegalStateException("snapshot is closed")
            }
            val file = diskSnapshot.entry.files[1].toFile()
            manager.importWallpaper(FileWallpaperData(file), which)
        }
    }

    suspend fun applyThemeFont(font: FontRequest) {
        // loadFont returns a Result. Failures are only logged, so applyTheme goes on with the
        // remaining steps. A bundled font sets the clock style, cancels the font manager's scope
        // with reason "font_changed" and restarts the process. A remote font is stored as the
        // primary font.
        themesAdapter.loadFont(font, false)
            .onSuccess { result ->
                when (result) {
                    is BundledFont -> {
                        val clockId = result.id
                        val fontManager = fontManagerLazy.value as FontManagerImpl
                        fontManager.setClockStyle(clockId)
                        CoroutineUtils.cancel(fontManager.coroutineScope, "font_changed")
                        fontManager.restartProcess()
                    }

                    is RemoteTypeface -> {
                        val rf = result.remoteFont
                        val fontManager = fontManagerLazy.value as FontManagerImpl
                        fontManager.setRemoteFont(rf)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .onFailure { ErrorReporter2.log(it) }
    }

    suspend fun applyFontFromBackground(font: FontRequest) {
        // Same flow as applyThemeFont with loadFont's flag set to true. A bundled result clears
        // the secondary font and restarts the process. A remote result sets the secondary remote
        // font.
        themesAdapter.loadFont(font, true)
            .onSuccess { result ->
                when (result) {
                    is BundledFont -> {
                        val fontManager = fontManagerLazy.value as FontManagerImpl
                        fontManager.setSecondaryFont(null)
                        fontManager.restartProcess()
                    }

                    is RemoteTypeface -> {
                        val rf = result.remoteFont
                        val fontManager = fontManagerLazy.value as FontManagerImpl
                        fontManager.setSecondaryRemoteFont(rf)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .onFailure { ErrorReporter2.log(it) }
    }

    companion object : ThemesCompanion() {

        @JvmStatic
        suspend fun loadThemesList(activity: ThemesActivity) {
            val themeStore = (activity.themeDataLazy.value as ThemeCatalogImpl).getState()
            // Theme items are built on the Default dispatcher, and the list is submitted back on
            // the caller's context.
            val list = withContext(Dispatchers.Default) { themeStore.source.toThemeItems(activity) }
            activity.themeAdapter.items.submitList(list)

            val lm = activity.recyclerView.layoutManager
            val sel = activity.viewModel.value.selectedIndex
            // Scrolling is restored only for a LinearLayoutManager and a saved index other than
            // -1. For example, an index of 3 and a topOffset of 0 put item 3 at the start edge.
            if (lm is LinearLayoutManager && sel != -1) {
                lm.scrollToPositionWithOffset(sel, activity.topOffset)
            }
        }

        @JvmStatic
        suspend fun scrollToSelectedTheme(activity: ThemesActivity) {
            val lm = activity.recyclerView.layoutManager as LinearLayoutManager?
            val selected = activity.snapHelper.findSnapView(lm) ?: return
            val vh = activity.recyclerView.L3kAsVSlzhCy1tfYpHitlT(selected)
                as ThemeViewHolder
            val pos = vh.bindingAdapterPosition
            // -1 means the holder has no adapter position, for example while it is being removed,
            // so there is no item to apply.
            if (pos == -1) return
            val l = activity.themeAdapter.items.get(pos)
                as ThemeOption
            // An item whose darkMode is false is not applied. The pro screen is opened from the
            // apply button with code 6 instead.
            if (!l.darkMode) {
                (activity.fabPresenterLazy.value as ProScreenLauncherImpl).openProActivity(activity.applyButton, 6)
                return
            }
            val rv = activity.recyclerView
            // Touches on the list are blocked while the theme is applied, so the snapped item
            // cannot change mid-apply. They are allowed again only after applyTheme returns. The
            // item's loading animation runs for the same span.
            rv.setOnTouchListener(TouchBlocker.INSTANCE)
            rv.kEnJPTfJMhLaXAYMPSzb7c1M(pos)
            vh.loadingAnimation.start()
            activity.applyTheme(l)
            vh.loadingAnimation.stop()
            rv.setOnTouchListener(null)
        }
    }
}
