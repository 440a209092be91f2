/*
 * Runs the wallpaper collection screen: it inflates an edge-to-edge layout, wires a RecyclerView
 * to WallpaperCollectionAdapter and WallpaperLayoutManager, then launches loadCollection, which
 * fetches WallpaperCollectionManifest on the IO dispatcher and submits either the collections or
 * an error item, each time with two promotion items. An expanded wallpaper is tracked in
 * expandedWallpaper and shown in expandedWallpaperView, and hideExpandedWallpaper animates it back
 * to its source view and restores the bar appearance saved in isLightStatusBar.
 * hideExpandedWallpaper, setLoadingState and loadCollection read lateinit views that onCreate
 * assigns, so they must not run before it.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.launcher.ActivityCallback
import app.launcher.WallpaperCompanion
import app.launcher.HostActivity
import app.launcher.BuildFlags
import app.launcher.ClickActions
import app.launcher.CollectionApplier
import app.launcher.ErrorItem
import app.launcher.ErrorItemAction
import app.launcher.ErrorReporter
import app.launcher.ExpandedWallpaperInfo
import app.launcher.HomeEdgeEffectFactory
import app.launcher.ImageRevealListener
import app.launcher.InsetsHandler
import app.launcher.ItemActions
import app.launcher.LazyDependency
import app.launcher.ListenerOptions
import app.launcher.LoadingController
import app.launcher.PreviewController
import app.launcher.PromotionItem
import app.launcher.ScreenType
import app.launcher.ThemeConfig
import app.launcher.ToolbarLayoutChangeListener
import app.launcher.ViewCompatHelper
import app.launcher.WallpaperActions
import app.launcher.WallpaperCollectionAdapter
import app.launcher.WallpaperInsetsListener
import app.launcher.WallpaperSpanSizeLookup
import app.launcher.computeExpandBounds
import app.launcher.createClipAnimator
import app.launcher.report
import app.launcher.resolveColor

import dralalio.launcher.R
import dralalio.launcher.theming.ThemeSettings
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperCollectionActivity : HostActivity() {
    private val source = ScreenType.NIAGARA_WALLPAPERS

    /**
     * Each dependency is resolved on first access under a lock, so concurrent first reads from
     * different threads get the same instance.
     */
    private val themeLazyValue by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 1))
    private val windowLazyValue by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 2))
    private val errorReporterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 3))
    private val storageLazyValue by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 4))

    lateinit var windowInsetsController: WindowInsetsControllerCompat
    lateinit var expandedWallpaperView: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var fab: FloatingActionButton
    lateinit var headerTextView: TextView
    lateinit var backCallback: OnBackPressedCallback
    lateinit var expandedWallpaperBackCallback: OnBackPressedCallback
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var loadingController: LoadingController
    /**
     * Null means no wallpaper is expanded, and hideExpandedWallpaper then only hides the view
     * instead of animating it.
     */
    var expandedWallpaper: ExpandedWallpaperInfo? = null
    lateinit var bottomGuideline: Guideline
    lateinit var itemAdapter: WallpaperCollectionAdapter
    lateinit var previewController: PreviewController
    lateinit var motionLayout: MotionLayoutRubberBandChild
    lateinit var collectionApplier: CollectionApplier

    lateinit var rootContainer: ViewGroup

    /**
     * Registers an insets listener at construction, before onCreate runs; onCreate later attaches
     * a second WallpaperInsetsListener directly to rootContainer.
     */
    init {
        val listenerOptions = ListenerOptions(0)
        registerListener(WallpaperInsetsListener(this), listenerOptions)
    }

    /**
     * Undoes the expanded state by turning off the back callback that handles it and putting the
     * bar icon appearance back to what onCreate recorded.
     */
    fun hideExpandedWallpaper() {
        fab.gj6swDzB0ia00W()
        loadingController.hideLoading()

        expandedWallpaperBackCallback.isEnabled = false

        windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
        windowInsetsController.isAppearanceLightNavigationBars = isLightStatusBar

        val expandedWallpaper = expandedWallpaper
        if (expandedWallpaper != null) {
            // Built before the animation starts and handed to ImageRevealListener so it can run
            // when the reveal ends.
            val endAction = WallpaperActions(19, expandedWallpaper)
            val bounds = computeExpandBounds(expandedWallpaper.sourceView, expandedWallpaperView)
            AnimatorSet()
                .apply {
                    // Corner radius is 16dp in pixels, divided by the scale below because the clip
                    // is applied before the view is scaled: with density 3 and scale 0.5 the clip
                    // radius is 96px, which shows as 48px, or 16dp, once scaled.
                    val cornerRadius = 16 * expandedWallpaperView.resources.displayMetrics.density
                    // The clip, position and scale animators all play together within one 250ms
                    // decelerating set, so the image shrinks into the target rectangle while its
                    // corners round from 0.
                    play(createClipAnimator(expandedWallpaperView, bounds.startRect, bounds.clipRect,
                        0.0f, cornerRadius / bounds.scale))
                        .apply {
                            with(ObjectAnimator.ofFloat(expandedWallpaperView, View.X, bounds.targetRect.left))
                            with(ObjectAnimator.ofFloat(expandedWallpaperView, View.Y, bounds.targetRect.top))
                            with(ObjectAnimator.ofFloat(expandedWallpaperView, View.SCALE_X, bounds.scale))
                            with(ObjectAnimator.ofFloat(expandedWallpaperView, View.SCALE_Y, bounds.scale))
                        }
                    addListener(ImageRevealListener(expandedWallpaperView, bounds.startRect, endAction))
                    interpolator = DecelerateInterpolator()
                    duration = 250L
                }
                .start()
            return
        }

        // Reached only when nothing was expanded, so the view is hidden at once without animation.
        expandedWallpaperView.visibility = View.INVISIBLE
    }

    override fun getRootView(): ViewGroup = rootContainer

    /**
     * Clears the light appearance on both system bars so their icons draw in the light variant,
     * whatever isLightStatusBar holds.
     */
    fun setLoadingState(isLoading: Boolean) {
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        val themeSettings = getThemeSettings() as ThemeSettings
        // When BuildFlags.enabled is set, the fab call runs only in dark mode. Otherwise it always
        // runs.
        if (BuildFlags.enabled) {
            if (ThemeConfig.isDark(themeSettings.darkMode)) {
                fab.dNxGtGQbCbYJPFD0JNcKLwUJb(true)
            }
        } else {
            fab.dNxGtGQbCbYJPFD0JNcKLwUJb(true)
        }

        // The loading animation restarts only when isLoading is true, and a false value leaves it
        // as it was.
        if (isLoading) {
            loadingController.restart()
        }
    }

    var isLightStatusBar = false
    /**
     * Only ServerConnectionException and its subclasses become a failed Result, and any other
     * exception propagates to the caller. This lets loadCollection cast the failure to
     * ServerConnectionException.
     */
    suspend fun loadManifest(): Result<WallpaperCollectionManifest> = try {
        Result.success(withContext(Dispatchers.IO) {
            WallpaperCollectionManifest.load(this@WallpaperCollectionActivity)
        })
    } catch (e: ServerConnectionException) {
        Result.failure(e)
    }

    override fun getWallpaperSource(): ScreenType = source

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set theme
        setTheme(if ((getThemeSettings() as ThemeSettings).theme.value.useBlackAsDarkTheme) R.style.DefaultTheme_Black else R.style.DefaultTheme)

        theme.applyStyle(R.style.ThemeOverlay_Navbar_Transparent, true)
        // Turning off decor fitting draws content behind the system bars, which leaves the insets
        // listeners and InsetsHandler to supply the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.wallpapers_activity)

        rootContainer = findViewById(R.id.root_view)

        windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

        bottomGuideline = findViewById(R.id.guideline_bottom)
        rubberBandLayout = findViewById(R.id.rubber_band_layout)

        headerTextView = findViewById(R.id.header_text_view)
        recyclerView = findViewById(R.id.recycler_view)

        loadingController = LoadingController(12, lifecycleScope,
            findViewById(R.id.loading_animation_view))

        expandedWallpaperView = findViewById(R.id.wallpaper_expanded)
        fab = findViewById(R.id.large_fab)
        val toolbarBackground = findViewById<View?>(R.id.toolbar_background)

        motionLayout = findViewById(R.id.motion_layout)
        ViewCompatHelper.applyViewInsetPadding(motionLayout, InsetsHandler(5))

        rubberBandLayout.let { motionLayout.setRubberBandLayout(it) }

        recyclerView.edgeEffectFactory = rubberBandLayout.let { HomeEdgeEffectFactory(it) }
        ViewCompat.setOnApplyWindowInsetsListener(rootContainer, WallpaperInsetsListener(this))

        // Read once here from the decor view's system UI flags after the theme is applied, and
        // later reused by hideExpandedWallpaper to restore the bars.
        isLightStatusBar = BuildFlags.lightStatusBarSupported && (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        itemAdapter = WallpaperCollectionAdapter(this, this)

        val layoutManager = WallpaperLayoutManager(this, rubberBandLayout)
        layoutManager.spanSizeLookup = WallpaperSpanSizeLookup(this, layoutManager, 1)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = itemAdapter

        // If the list is already laid out, the toolbar offset is applied now. Otherwise
        // ToolbarLayoutChangeListener applies it after layout. For a 120px toolbar the list is
        // clipped from y=60 and its top padding grows by 120, so items start below the toolbar and
        // are cut off halfway behind it.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            if (toolbarBackground !== null) {
                val toolbarHeight = toolbarBackground.height
                recyclerView.clipBounds = Rect(0, toolbarHeight / 2, recyclerView.width, Integer.MAX_VALUE)
                recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop + toolbarHeight,
                    recyclerView.paddingRight, recyclerView.paddingBottom)
                recyclerView.YH6fKAnnMu5K3TtPRhldRwcCWwh1(0)
            }
        } else {
            recyclerView.addOnLayoutChangeListener(ToolbarLayoutChangeListener(toolbarBackground, recyclerView, 3))
        }

        // OnBackPressedDispatcher calls the most recently added enabled callback first, so
        // expandedWallpaperBackCallback, added after this one, takes precedence while it is
        // enabled.
        backCallback = onBackPressedDispatcher.addCallback(this, onBackPressed = ActivityCallback(this, 0))

        expandedWallpaperBackCallback = onBackPressedDispatcher.addCallback(this, onBackPressed = ActivityCallback(this, 1))

        // Runs in lifecycleScope, so the load and any retry it starts are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { loadCollection(this@WallpaperCollectionActivity) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The status bar is shown only while the window has focus and hidden whenever focus is
        // lost.
        if (hasFocus) {
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
        } else {
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * Holds the automatic reload started after a ServerUnreachableException. A successful load
     * cancels it and resets it to null.
     */
    var retryJob: Job? = null

    companion object : WallpaperCompanion {
        internal suspend fun loadCollection(activity: WallpaperCollectionActivity) {
            activity.loadingController.setColor(
                activity.loadingController.animationView.context.resolveColor(R.attr.onBackgroundColor))

            // The two promotion items are built first so both the success and the error listings
            // can include them.
            val menuItems = buildList {
                add(PromotionItem(R.string.wallpaper_collection_external_wallpapers,
                    null, R.drawable.ic_ip_act_launch,
                    ActivityCallback(activity, 2)))
                add(PromotionItem(R.string.klwp_integration,
                    R.string.klwp_integration_summary, R.drawable.ic_ip_app_org_kustom_widget,
                    ItemActions(6)))
            }

            val manifestResult = activity.loadManifest()
            manifestResult.onSuccess { collectionManifest ->
                activity.retryJob?.cancel()

                activity.fab.setOnClickListener(ClickActions(17, activity))

                activity.loadingController.hideLoading()
                activity.itemAdapter.submit(emptyList(), collectionManifest.collections, menuItems)
                activity.recyclerView.layoutManager?.Btv0IIXzJIqNIrReYt(0)
                activity.retryJob = null
            }

            // On success the Result holds no exception, so the method returns here. The cast is
            // sound because loadManifest only wraps ServerConnectionException.
            val e = manifestResult.exceptionOrNull() as ServerConnectionException? ?: return
            val errorItem = ErrorItem(ErrorItemAction(14, activity, e))
            // Waits 500ms after the failure before hiding the loading animation and showing the
            // error.
            delay(500L)

            activity.loadingController.hideLoading()

            // An unreachable server shows the error item in place of collections, and any other
            // connection failure goes to the error reporter.
            when (e) {
                is ServerUnreachableException -> {
                    activity.itemAdapter.submit(listOf(errorItem), emptyList(), menuItems)

                    // A retry is launched only when none is recorded. Inside that retry retryJob
                    // already refers to itself, so a second unreachable failure does not start
                    // another, and each chain makes at most one automatic retry.
                    if (activity.retryJob === null) {
                        activity.retryJob = activity.lifecycleScope.launch { loadCollection(activity) }
                    }
                }
                else -> {
                    (activity.errorReporterLazy as ErrorReporter).report(e)
                    activity.loadingController.hideLoading()
                }
            }
        }
    }
}
