/*
 * Holds seven untyped fields whose meaning depends on which of four constructors filled them:
 * empty maps and a flag, a tooltip popup's view and window settings, the dependencies for an
 * app-list reload, or providers for building an app store. The third constructor starts a
 * coroutine that calls reload each time the refresh signal emits. reload casts the fields back to
 * the repository, providers, package manager and database, then syncs on the IO dispatcher. get
 * reads the fourth constructor's providers and assembles an AppStoreImpl, and each method's casts
 * throw ClassCastException on an instance from another constructor.
 */
package app.launcher

import launcher.Host
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The fields hold different values depending on which constructor built the instance.
class Tooltip : DependencyFactory {

    @JvmField val context: Any
    @JvmField var view: Any?
    @JvmField val messageView: Any
    @JvmField val layoutParams: Any
    @JvmField val rect: Any
    @JvmField val screenLocation: Any
    @JvmField var windowLocation: Any?

    constructor() {
        // The no-argument form sets up a flag and four empty maps, leaving view and windowLocation
        // null.
        context = AtomicBoolean()
        view = null
        // With capacity 16 and load factor 1.0 the resize threshold is 16 × 1.0 = 16, so each map
        // grows only when a seventeenth entry is added.
        messageView = HashMap<Any, Any>(16, 1.0f)
        layoutParams = HashMap<Any, Any>(16, 1.0f)
        rect = HashMap<Any, Any>(16, 1.0f)
        screenLocation = HashMap<Any, Any>(16, 1.0f)
        windowLocation = null
    }

    constructor(context: Context) {
        layoutParams = WindowManager.LayoutParams()
        rect = Rect()
        screenLocation = IntArray(2)
        windowLocation = IntArray(2)
        this.context = context
        // Inflating with a null parent leaves the layout unattached; its root becomes the tooltip
        // content, and its message TextView is kept for the text.
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        view = contentView
        messageView = contentView.findViewById<TextView>(R.id.message)

        (layoutParams as WindowManager.LayoutParams).run {
            title = Tooltip::class.java.simpleName
            packageName = context.packageName
            // The sub-panel type makes this a child window of an application window, and the two
            // flags below keep it from taking touches or key focus.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = R.style.Animation_AppCompat_Tooltip
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
    }

    constructor(
        model: Host,
        settings: LauncherSettings,
        refreshSignal: RefreshSignal,
        scope: CoroutineScope,
        repository: AppRepository,
        database: Database,
        iconProvider: IconProvider,
        labelProvider: LabelProvider,
        shortcutProvider: ShortcutProvider,
        packageManager: PackageManager
    ) {
        // Dependencies are parked in the generic fields by position, and reload reads them back
        // the same way, for example the icon provider from layoutParams and the package manager
        // from windowLocation.
        context = model
        view = repository
        messageView = database
        layoutParams = iconProvider
        rect = labelProvider
        screenLocation = shortcutProvider
        windowLocation = packageManager
        (settings as LauncherSettingsImpl).firstStartDatePref.put(System.currentTimeMillis())
        // The collector runs while scope is active and calls reload for each value the signal
        // delivers.
        scope.launch { refreshSignal.collect { reload() } }
    }

    constructor(
        contextHolder: ContextHolder,
        backendProvider: DependencyProvider,
        queueProvider: DependencyProvider,
        schedulerSource: DependencySource,
        executorProvider: DependencyProvider,
        lockProvider: DependencyProvider,
        metricsProvider: DependencyProvider
    ) {
        // Here every field holds a provider or source that get resolves on each call.
        context = contextHolder
        view = backendProvider
        messageView = queueProvider
        layoutParams = schedulerSource
        rect = executorProvider
        screenLocation = lockProvider
        windowLocation = metricsProvider
    }

    suspend fun reload() {
        val repository = view as AppRepositoryImpl
        val iconProvider = layoutParams as IconProvider
        val shortcutProvider = screenLocation as ShortcutProvider
        val packageManager = windowLocation as PackageManager
        val database = messageView as Database
        val labelProvider = rect as LabelProvider
        // The sync runs on the IO dispatcher so the calling coroutine's thread is not tied up
        // while the repository works.
        withContext(Dispatchers.IO) {
            repository.sync(iconProvider, shortcutProvider, packageManager, database, labelProvider)
        }
    }

    /**
     * Each call asks every provider again and builds a new store, so nothing is cached here. The
     * argument order must match AppStoreImpl's parameters.
     */
    override fun get(): Any = AppStoreImpl(
        (context as ContextHolder).context as Context,
        (view as DependencyProvider).get() as StoreBackend,
        (messageView as DependencyProvider).get() as StoreQueue,
        (layoutParams as DependencySource).get() as StoreScheduler,
        (rect as DependencyProvider).get() as Executor,
        (screenLocation as DependencyProvider).get() as StoreLock,
        StoreTimeSource(5),
        ElapsedTimeSource(4),
        (windowLocation as DependencyProvider).get() as StoreMetrics,
    )
}
