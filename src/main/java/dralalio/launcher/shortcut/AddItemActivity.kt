/*
 * Handles a launcher pin-item request that arrives in the intent. Only shortcut and app-widget
 * requests are accepted; any other request, or a missing one, is reported and the activity
 * finishes at once. A valid request is stored, a transparent theme and empty layout are applied,
 * and a coroutine then either pins the shortcut on the IO dispatcher or creates a widget and
 * accepts the request with the new widget id. Failures go to the error reporter, and a user
 * cancelling widget creation is ignored silently.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import app.launcher.HostActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import app.launcher.AppListManager
import app.launcher.AudioTaskB
import app.launcher.AudioTaskF
import app.launcher.BuildFlags
import app.launcher.ActionsHelper
import core.DefaultLauncherDetector
import app.launcher.ErrorReporter
import core.GestureHandler
import app.launcher.UserProfileCache
import core.LifecycleScope
import app.launcher.PinRequestUtils
import app.launcher.ScreenType
import core.ShortcutHost
import core.ShortcutResolver
import app.launcher.WidgetSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class AddItemActivity : HostActivity(), ShortcutHost {

    lateinit var pinItemRequest: LauncherApps.PinItemRequest
    override lateinit var rootView: ViewGroup
    override val sourceType: ScreenType get() = ScreenType.ADD_ITEM
    override val uiFlags: Int get() = 512
    var extras: Bundle? = null
    val widgetCreatorProvider: AudioTaskB by inject()
    val shortcutCreatorProvider: AudioTaskF by inject()
    @JvmField val widgetFactoryProvider: Lazy<UserProfileCache> = inject()
    val pinRequestHandlerProvider: ShortcutResolver by inject()
    val widgetCreatorLazy: GestureHandler by inject()
    @JvmField val shortcutErrorReporter: Lazy<ActionsHelper> = inject()
    val dependencyProvider: DefaultLauncherDetector by inject()
    val widgetConfigProvider: AppListManager by inject()
    val lifecycleScope2: LifecycleScope by inject()
    /**
     * Only the widget branch sets this flag; once it is true, onPause finishes the activity.
     */
    var shortcutCreated = false
    val errorReporter: ErrorReporter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (if (BuildFlags.usePinItemRequestHelper) {
            // The flag chooses between the class-typed getParcelableExtra overload and the older
            // untyped one; both read the same extra.
            intent.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest::class.java)
        } else { intent.getParcelableExtra<LauncherApps.PinItemRequest>(LauncherApps.EXTRA_PIN_ITEM_REQUEST) })
            ?.takeIf { it ->
                // check valid pin request
                val type = PinRequestUtils.getType(it)
                // A missing extra or any other request type yields null here and falls through to
                // the run block below, which reports the problem and finishes.
                type == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
                        || type == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET
            }?.let {
                // This has to be assigned before the coroutine is launched, because
                // runCreateShortcut reads this lateinit property.
                pinItemRequest = it

                // Set theme and layout
                setTheme(if (themeManager.themeState.value.useBlackAsDarkTheme) R.style.TransparentTheme_Black else R.style.TransparentTheme)
                setContentView(R.layout.empty_activity)

                // The rootView override is lateinit, so it must be set here before anything reads
                // it.
                rootView = findViewById(R.id.root_view)

                // The coroutine is tied to the activity lifecycle and is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    runCreateShortcut(this@AddItemActivity)
                }

            } ?: run {
                errorReporter.handle(null, NullPointerException("Pin item request null"))
                finish()
            }
    }

    suspend fun runCreateShortcut(activity: AddItemActivity) {
        val pinItemRequest = activity.pinItemRequest
        when (PinRequestUtils.getType(pinItemRequest)) {
            LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> {
                try {
                    // Pinning is moved off the main thread. If it fails, the exception propagates
                    // out of withContext and shiftWallpaper is skipped.
                    withContext(Dispatchers.IO) {
                        createShortcut(activity)
                    }
                    activity.shiftWallpaper()
                } catch (e: ShortcutCreationException) {
                    activity.errorReporter.handle(null, e)
                }
            }

            LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                // A fresh Bundle is passed to create, which may add entries to it. The widget id
                // is then added, and the same Bundle is handed to accept.
                activity.extras = Bundle()
                pinItemRequest.getAppWidgetProviderInfo(activity).let { info ->
                    val box = WidgetSpec(0, info, activity.widgetCreatorProvider.scope)
                    try {
                        val entry = activity.widgetCreatorLazy.create(
                            box,
                            activity.widgetConfigProvider.config,
                            activity.extras, false, activity
                        )
                        val appWidgetId = entry.appWidgetId
                        // The flag is set before the request is accepted, so the pause that
                        // follows finishes the activity even if a later step throws.
                        activity.shortcutCreated = true
                        activity.extras?.putInt(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetId
                        )
                        PinRequestUtils.accept(
                            activity.pinItemRequest,
                            activity.extras
                        )
                        activity.shiftWallpaper()
                    } catch (e: UserCanceledWidgetCreationException) {
                        // cancelled by the user, nothing to report
                    } catch (e: WidgetCreationException) {
                        activity.errorReporter.handle(null, e)
                    }
                }
            }

            else -> throw SwitchCaseException(PinRequestUtils.getType(activity.pinItemRequest))
        }
    }

    private suspend fun createShortcut(activity: AddItemActivity) {
        // A false result becomes ShortcutCreationException, which runCreateShortcut catches and
        // reports.
        if (!activity.pinRequestHandlerProvider.pinShortcut(activity, activity.pinItemRequest)) {
            throw ShortcutCreationException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        actionDispatcher.cancel(forceCancel = false)
    }

    override fun onPause() {
        super.onPause()
        // After a shortcut is pinned, the flag stays false, so the activity does not finish on
        // pause.
        if (shortcutCreated) finish()
    }
}
