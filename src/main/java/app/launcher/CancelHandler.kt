package app.launcher

import de.Maxr1998.modernpreferences.PreferencesAdapter
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.SQLException
import android.graphics.Rect
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.notification.NotificationCategory
import dralalio.launcher.savesystem.Database

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The type code picks what value holds, and each method casts value to the one type it needs.
 * Calling a method that doesn't match the constructed type throws ClassCastException.
 */
class CancelHandler(
    @JvmField val type: Int,
    @JvmField var value: Any?,
) : Resolvable, ResultSink, ContentHolder, QueryClient, StateRestorable, Action1,
    LinkHolder, Action2, Action3, StateProvider, EventCallback {
    /**
     * Type 13 gets a LoadQueue on the shared scheduler and type 25 an EnumAdapter over
     * NotificationCategory. Every other code gets an ObjectPool of size 8.
     */
    constructor(type: Int) : this(
        type,
        when (type) {
            13 -> LoadQueue(TaskScheduler.shared)
            25 -> EnumAdapter(NotificationCategory::class.java)
                else -> ObjectPool<Any>(8)
        }
    )

    constructor(type: Int, unused: Boolean) : this(type, null)

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, so value
     * may be null here. A client that was acquired must be given back through close().
     */
    constructor(context: Context, uri: Uri) : this(
        19,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    constructor(info: ContentInfo) : this(14, info)

    constructor(initial: Boolean) : this(7, AtomicBoolean(initial))

    override fun accepts(r: PreferencesAdapter.ViewHolder): Boolean {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.fromParts("package", "dralalio.launcher", null))
        val screen: SettingsScreen = this.value as SettingsScreen2
        IntentLauncher.launch(
            intent,
            screen.activity,
            r.type
        )
        AppUtils.reportPreferenceClick(
            screen.tracker,
            "pref_app_info"
        )
        return false
    }
    /**
     * Returns null when no client was acquired or when the provider call throws RemoteException,
     * so callers must handle a null cursor. The args are bound to the single "query = ?"
     * selection.
     */
    override fun queryProvider(uri: Uri , projection: Array<String>?, args: Array<String>?): Cursor? {
        var cursor: Cursor? = null
        val provider = value as ContentProviderClient?
        if (provider != null) {
            try {
                cursor = provider.query(uri, projection, "query = ?", args, null, null)
            } catch (e: RemoteException) {
            }
        }
        return cursor
    }
    /**
     * Does nothing when no client was acquired.
     */
    override fun close() {
        val provider = value as ContentProviderClient?
        if (provider != null) {
            provider.release()
        }
    }
    override fun onLoadCompleted(c: ResourceHandle2, l: Long, l2: Long) {
        val loadable = c as LoadHandle
        val callbacks = value as LoadCallbacks
        val idSource = LoadInfo.idSource
        val loadTaskId = loadable.loadTaskId
        val uri = loadable.dataSpec.uri
        val loadInfo = LoadInfo()
        val dispatcher: MessageQueue = callbacks.eventDispatcher
        val dataType = loadable.type
        // Start and end are converted from the same constant, so the reported event carries equal
        // start and end times.
        val startMs = ThreadDefaults.toMillis(-9223372036854775807L)
        val endMs = ThreadDefaults.toMillis(-9223372036854775807L)
        val loadData = PendingMessage(dataType, -1, null, 0, null, startMs, endMs)
        dispatcher.post(LoadCompletedTask(dispatcher, loadInfo, loadData, 0))
        // The offset is the loaded Long minus the first time argument; a result of 10_000 with l =
        // 4_000 gives 6_000. It is set before processManifest(true) so that processing sees the
        // new offset.
        callbacks.timeOffsetMs = (loadable.result as Long) - l
        callbacks.processManifest(true)
    }
    /**
     * The error is posted and passed to the callbacks before returning, and the load is never
     * retried.
     */
    override fun onLoadError(c: ResourceHandle2, e: IOException, i: Int): LoadErrorAction {
        val loadable = c as LoadHandle
        val callbacks = value as LoadCallbacks
        val idSource = LoadInfo.idSource
        val loadTaskId = loadable.loadTaskId
        val uri = loadable.dataSpec.uri
        val loadInfo = LoadInfo()
        val dispatcher: MessageQueue = callbacks.eventDispatcher
        val startMs = ThreadDefaults.toMillis(-9223372036854775807L)
        val endMs = ThreadDefaults.toMillis(-9223372036854775807L)
        val dataType = loadable.type
        val loadData = PendingMessage(dataType, -1, null, 0, null, startMs, endMs)
        dispatcher.post(LoadErrorTask(dispatcher, loadInfo, loadData, e, true))
        callbacks.onResolutionError(e)
        return LoadErrorActions.NO_RETRY
    }
    override fun onLoadStarted(c: ResourceHandle2, l: Long, i: Int) {
    }
    override fun onLoadCanceled(c: ResourceHandle2, l: Long, l2: Long, z: Boolean) {
        val cef = c as LoadHandle
        (value as LoadCallbacks).handleLoadCanceled(cef)
    }
    override fun restoreState(bundle: Bundle) {
        ((value as EventLogger) as EventLoggerImpl).logEvent(
            "clx",
            "_ae",
            bundle
        )
    }
    override fun getSource(): Int {
        return ContentInfoApi31.getSource(
            value as ContentInfo
        )
    }
    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }
    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }
    override fun toContentInfo(): ContentInfo? {
        return value as ContentInfo?
    }
    override fun toString(): String {
        return when (type) {
            14 -> "ContentInfoCompat{" + value as ContentInfo? + "}"
            else -> super.toString()
        }
    }
    /**
     * For codes 6, 7 and 8 the payload must be a Throwable or null, or the cast throws. The result
     * code is set for every code.
     */
    override fun onEvent(i: Int, serializable: Serializable?) {
        when (i) {
            6,
            7,
            8,
            -> serializable as Throwable?
        }
        (value as ProfileInstallReceiver).setResultCode(i)
    }
    /**
     * A plain file at the cache path would block mkdirs, so it is deleted first. Every call
     * touches the file system, and findCachedFile calls this up to three times.
     */
    fun getCacheDirectory(): File {
        val context = (value as CacheDirProvider).context
        val cacheDirectory = File(context.cacheDir, "lottie_network_cache")
        if (cacheDirectory.isFile) {
            cacheDirectory.delete()
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return cacheDirectory
    }
    fun getDrmException(): DrmSessionException? {
        return value as DrmSessionException?
    }
    fun setSinkNoop(dispatcher: MessageQueue) {
    }
    override fun getSink(): ChildHandle? {
        return value as ChildHandle?
    }
    /**
     * Nothing is opened when no items were removed. All three deletes share one try, so an
     * SQLException in an earlier delete skips the later ones and is reported instead of thrown.
     */
    fun deleteRemovedItems(s2r: ItemChangeSet) {
        val removedItems = s2r.removed
        if (removedItems.isEmpty()) {
            return
        }
        val host = value as ItemStore
        try {
            deleteRemovedAppIds(host, removedItems)

            deleteRemovedShortcutIds(host, removedItems)

            deleteRemovedWidgetIds(host, removedItems)
        } catch (e: SQLException) {
            ErrorReporter2.report(e)
        }
    }
    /**
     * Every removed element must be an Icon2. By the table each function deletes from, type 0 goes
     * to App, type 2 to Shortcut and type 1 to Widget.
     */
    private fun deleteRemovedAppIds(host: ItemStore, removedItems: Set<*>) {
        val removedAppIds = removedItems.mapNotNull {
            val item = it as Icon2
            if (item.type == 0) {
                item.id
            } else {
                null
            }
        }

        val dao = host.database.appDao()
        val builder = StringBuilder()
        builder.append("DELETE FROM App WHERE id IN (")
        // The placeholder count comes from the same list that is bound below, so the two always
        // match.
        SqlStrings.appendPlaceholders(
            removedAppIds.size,
            builder,
        )
        builder.append(")")
        RadixChecker.runQuery(
            dao.source,
            false,
            true,
            IdListStatement(
                0,
                builder.toString(),
                removedAppIds,
            ),
        )

    }
    private fun deleteRemovedShortcutIds(host: ItemStore, removedItems: Set<*>) {
        val removedShortcutIds = removedItems.mapNotNull {
            val item = it as Icon2
            if (item.type == 2) {
                item.id
            } else {
                null
            }
        }

        val dao = host.database.shortcutDao()
        val builder = StringBuilder()
        builder.append("DELETE FROM Shortcut WHERE id IN (")
        SqlStrings.appendPlaceholders(
            removedShortcutIds.size,
            builder,
        )
        builder.append(")")
        RadixChecker.runQuery(
            dao.source,
            false,
            true,
            IdListStatement(
                2,
                builder.toString(),
                removedShortcutIds,
            ),
        )

    }
    private fun deleteRemovedWidgetIds(host: ItemStore, removedItems: Set<*>) {
        val removedWidgetIds = removedItems.mapNotNull {
            val item = it as Icon2
            if (item.type == 1) {
                item.id
            } else {
                null
            }
        }

        val dao = host.database.widgetDao()
        val builder = StringBuilder()
        builder.append("DELETE FROM Widget WHERE id IN (")
        SqlStrings.appendPlaceholders(
            removedWidgetIds.size,
            builder,
        )
        builder.append(")")
        RadixChecker.runQuery(
            dao.source,
            false,
            true,
            IdListStatement(
                3,
                builder.toString(),
                removedWidgetIds,
            ),
        )

    }
    /**
     * Each changed item writes slot, backup and two icon rows in that order. An SQLException stops
     * the loop, and rows already written for earlier items stay.
     */
    fun saveDatabaseEntries(s2r: ItemChangeSet) {
        val host = value as ItemStore
        val iconDao = host.database.iconDao()
        val database: Database = host.database
        val slotDao = database.slotDao()
        val backupDao = database.backupDao()

        try {
            for (element in s2r.changed) {
                val changeItem = element as Icon2
                val itemId = changeItem.id
                val itemType = changeItem.type
                // Slot entries take id before type, while the backup entry below takes type before
                // id. Keep each order as it is.
                val entity = StatementBinder(
                    itemId,
                    itemType,
                    7,
                )
                RadixChecker.runQuery(
                    slotDao.db,
                    false,
                    true,
                    entity,
                )

                val backupDaoImpl = backupDao as BackupDaoImpl
                val backupEntry = StatementBinder(
                    itemType,
                    changeItem.id,
                    1,
                )
                RadixChecker.runQuery(
                    backupDaoImpl.db,
                    false,
                    true,
                    backupEntry,
                )

                // The same row id is written twice, with 1 and then 3 as the second argument.
                val rowId = changeItem.rowId()
                val firstRow = StatementBinder(
                    rowId,
                    1,
                    3,
                )
                RadixChecker.runQuery(
                    iconDao.db,
                    false,
                    true,
                    firstRow,
                )
                val secondRow = StatementBinder(
                    rowId,
                    3,
                    3,
                )
                RadixChecker.runQuery(
                    iconDao.db,
                    false,
                    true,
                    secondRow,
                )
            }
        } catch (e: SQLException) {
            ErrorReporter2.report(e)
        }
    }
    fun postUpdate(target: UpdateTarget, items: ArrayList<*>) {
        val task = UpdateTask(target, items)
        (value as Executor).execute(task)
    }
    fun getUuid(): UUID {
        return UuidConstants.NIL
    }
    override fun onApplyWindowInsets(view: View , wf: LayoutMode): LayoutMode {
        var result = wf
        val systemWindowInsetTop = wf.insetTop()
        val systemWindowInsets = (value as LayoutBinder)
        var paddingTop = wf.insetTop()
        val swipeRefreshHeader = systemWindowInsets.actionModeView

        val insetsNeedDrawing: Boolean
        val guardVisibility: Int
        // Margins are adjusted only when the action mode view exists and has margin layout params.
        // Otherwise the guard is hidden and the insets pass through.
        if (swipeRefreshHeader != null && swipeRefreshHeader.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = systemWindowInsets.actionModeView!!.layoutParams as ViewGroup.MarginLayoutParams
            val didMargin: Boolean

            if (systemWindowInsets.actionModeView!!.isShown) {
                // Both rects are allocated once and reused on every insets pass.
                if (systemWindowInsets.tempRect1 == null) {
                    systemWindowInsets.tempRect1 = Rect()
                    systemWindowInsets.tempRect2 = Rect()
                }
                val sysInsets = systemWindowInsets.tempRect1!!
                val sysOverflowInsets = systemWindowInsets.tempRect2
                sysInsets.set(wf.insetLeft(), wf.insetTop(),
                    wf.insetRight(), wf.insetBottom())
                val subDecor = systemWindowInsets.subDecor
                if (Build.VERSION.SDK_INT >= 29) {
                    val initialized = ViewReflection.initialized
                    FitSystemWindowsApi29.computeFitSystemWindows(subDecor, sysInsets, sysOverflowInsets)
                } else {
                    // computeFitSystemWindows is hidden before API 29, so it is looked up once by reflection
                    if (!ViewReflection.initialized) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once.
                        ViewReflection.initialized = true
                        try {
                            val found = View::class.java
                                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            ViewReflection.computeFitSystemWindows = found
                            if (!found.isAccessible) {
                                ViewReflection.computeFitSystemWindows!!.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = ViewReflection.computeFitSystemWindows
                    if (method != null) {
                        try {
                            // If the invocation fails, sysInsets keeps the raw window insets
                            // copied above.
                            method.invoke(subDecor, sysInsets, sysOverflowInsets)
                        } catch (e: Exception) {
                        }
                    }
                }

                val inset = sysInsets.top
                val left = sysInsets.left
                val right = sysInsets.right
                val rootInsets = WindowInsetsHelper.getRootWindowInsets(systemWindowInsets.subDecor)
                // rightMsgPadding holds the root's left inset and becomes the guard's leftMargin.
                // leftMsgPadding holds the right inset and becomes its rightMargin.
                val rightMsgPadding = if (rootInsets == null) 0 else rootInsets.insetLeft()
                val leftMsgPadding = if (rootInsets == null) 0 else rootInsets.insetRight()
                if (lp.topMargin == inset && lp.leftMargin == left && lp.rightMargin == right) {
                    didMargin = false
                } else {
                    lp.topMargin = inset
                    lp.leftMargin = left
                    lp.rightMargin = right
                    didMargin = true
                }
                val context = systemWindowInsets.context
                // The guard is created once, when a top inset first appears. It starts GONE with a
                // height equal to the top margin, MATCH_PARENT width (-1) and gravity 51 (TOP |
                // LEFT). Index -1 appends it so it is drawn above the earlier children.
                if (inset > 0 && systemWindowInsets.statusGuard == null) {
                    val insetsView = View(context)
                    systemWindowInsets.statusGuard = insetsView
                    insetsView.visibility = View.GONE
                    val lp2 = FrameLayout.LayoutParams(-1, lp.topMargin, 51)
                    lp2.leftMargin = rightMsgPadding
                    lp2.rightMargin = leftMsgPadding
                    systemWindowInsets.subDecor!!.addView(systemWindowInsets.statusGuard, -1, lp2)
                } else {
                    val insetsView = systemWindowInsets.statusGuard
                    if (insetsView != null) {
                        val lp2 = insetsView.layoutParams as ViewGroup.MarginLayoutParams
                        val height = lp2.height
                        val topMargin = lp.topMargin
                        // The layout params are reassigned only on a change, which avoids a
                        // relayout on every pass.
                        if (height != topMargin ||
                            lp2.leftMargin != rightMsgPadding || lp2.rightMargin != leftMsgPadding) {
                            lp2.height = topMargin
                            lp2.leftMargin = rightMsgPadding
                            lp2.rightMargin = leftMsgPadding
                            systemWindowInsets.statusGuard!!.layoutParams = lp2
                        }
                    }
                }
                val insetsView = systemWindowInsets.statusGuard
                insetsNeedDrawing = insetsView != null
                // The color is chosen only while the guard isn't yet visible. The light status bar
                // flag selects the light guard color.
                if (insetsNeedDrawing && insetsView!!.visibility != View.VISIBLE) {
                    val guard = systemWindowInsets.statusGuard!!
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) ColorLookup.getColor(
                            context, R.color.abc_decor_view_status_guard_light
                        ) else ColorLookup.getColor(
                            context, R.color.abc_decor_view_status_guard
                        )
                    )
                }
                // When the guard covers the status area and action mode doesn't overlay, the top
                // inset is consumed here.
                if (!systemWindowInsets.overlayActionMode && insetsNeedDrawing) {
                    paddingTop = 0
                }
                guardVisibility = 0
            } else {
                val topMargin = lp.topMargin
                // guardVisibility 0 is View.VISIBLE.
                guardVisibility = 0
                if (topMargin != 0) {
                    lp.topMargin = 0
                    insetsNeedDrawing = false
                    didMargin = true
                } else {
                    insetsNeedDrawing = false
                    didMargin = false
                }
            }

            if (didMargin) {
                systemWindowInsets.actionModeView!!.layoutParams = lp
            }
        } else {
            guardVisibility = 0
            insetsNeedDrawing = false
        }

        val statusGuard = systemWindowInsets.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (!insetsNeedDrawing) View.GONE else guardVisibility
        }
        // New insets are built only when the top changed, using the builder for the running SDK
        // level. Left, right and bottom are copied unchanged.
        if (systemWindowInsetTop != paddingTop) {
            val left = wf.insetLeft()
            val right = wf.insetRight()
            val bottom = wf.insetBottom()
            val sdk = Build.VERSION.SDK_INT
            val builder: InsetsBuilder = if (sdk >= 30) {
                InsetsBuilder30(wf)
            } else if (sdk >= 29) {
                InsetsBuilder29(wf)
            } else {
                InsetsBuilder20(wf)
            }
            builder.setSystemWindowInsets(InsetValues.of(left, paddingTop, right, bottom))
            result = builder.build()
        }
        val viewMap = WindowInsetsHelper.viewMap
        val unhandled: WindowInsets? = result.toWindowInsets()
        // The result is replaced only when the view's own handler returned different insets.
        if (unhandled != null) {
            val newUnhandled = ViewInsetsApi.onApplyWindowInsets(view, unhandled)
            if (!newUnhandled.equals(unhandled)) {
                result = LayoutMode.fromWindowInsets(view, newUnhandled)
            }
        }
        return result
    }
    fun getSessionOrNull(): SessionConfig? {
        return null
    }
    override fun getState(): FontLoadJob? {
        return value as FontLoadTask?
    }
    /**
     * getChildAt returns null for an index with no attached child. removeViewAt still runs in that
     * case.
     */
    fun removeItemAt(i: Int) {
        val recyclerView = value as RecyclerView
        val view = recyclerView.getChildAt(i)
        if (view != null) {
            recyclerView.S1T1GeAgQsrKKpXizccA(view)
            view.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }
    /**
     * The oldest pending launch is removed even if no matching entry is found, so its result is
     * dropped. A null result with a matching entry throws at the !!.
     */
    override fun dispatchResult(o: Any?) {
        val contentComplete = o as ResultData?
        val manager = value as ScreenStack
        val stub = manager.pendingLaunches.pollFirst() as LaunchRecord?
        if (stub != null) {
            val who = stub.who
            val popup = manager.store.findByWho(who)
            if (popup != null) {
                val resultCode = contentComplete!!.resultCode
                popup.onActivityResult(stub.requestCode, resultCode, contentComplete.data)
            }
        }
    }

    companion object {
        @JvmStatic
        fun obtainCollectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
        ): CancelHandler {
            // The heading argument is always false.
            return CancelHandler(
                1,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            )
        }

        // Cache file name for a URL; names too long for the file system are replaced by their MD5 hex
        @JvmStatic
        fun filenameForUrl(url: String, fileType: CacheFileType, isTemp: Boolean): String {
            var fileExtension = fileType.suffix
            if (isTemp) {
                fileExtension = ".temp$fileExtension"
            }
            var cacheHash = url.replace("\\W+".toRegex(), "")
            // "lottie_cache_" is 13 characters, so 13 + 242 keeps every name at 255 or fewer. With
            // ".json" the hash may use 237 characters. A longer hash becomes 32 hex digits of MD5.
            val cacheHashSize = 242 - fileExtension.length
            if (cacheHash.length > cacheHashSize) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name is truncated to the same limit instead.
                    cacheHash = cacheHash.substring(0, cacheHashSize)
                    return AppUtils.concat(
                        "lottie_cache_", cacheHash, fileExtension
                    )
                }
                val files = messageDigest.digest(cacheHash.toByteArray(Charset.defaultCharset()))
                val sb = StringBuilder()
                for (j in files.indices) {
                    sb.append(String.format("%02x", files[j]))
                }
                cacheHash = sb.toString()
            }
            return AppUtils.concat(
                "lottie_cache_", cacheHash, fileExtension
            )
        }
    }
    fun setCallback(dispatcher: MessageQueue) {}
    fun getVersion(): Int {
        return 1
    }
    /**
     * Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins. Temporary names
     * are never matched.
     */
    fun findCachedFile(key: String): File? {
        var file = File(
            getCacheDirectory(),
            filenameForUrl(
                key,
                CacheFileType.JSON,
                false
            )
        )
        if (file.exists()) {
            return file
        }
        file = File(getCacheDirectory(), filenameForUrl(key, CacheFileType.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(getCacheDirectory(), filenameForUrl(key, CacheFileType.GZIP, false))
        return if (file.exists()) {
            file
        } else null
    }
    fun hasCachedFile(key: String): Boolean {
        return false
    }
    @Throws(IOException::class)
    fun writeCacheFile(
        key: String,
        inputStream: InputStream,
        fileType: CacheFileType,
    ): File {
        // The file is written under its .temp name, so findCachedFile doesn't find it until it is
        // renamed.
        val filename = filenameForUrl(key, fileType, true)
        val file = File(getCacheDirectory(), filename)
        // Both streams are closed even when a read or write throws, the output first and the input
        // last.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }
    override fun setSink(wo: ChildHandle) {
        value = wo
    }
    /**
     * A listener already in the list is ignored. The check and the insert happen under the list's
     * lock, so concurrent calls add it only once.
     */
    fun registerListener(yc: MeasurementEventListener) {
        val logger = value as MeasurementClient
        val listeners = logger.listeners
        val listenerGmpx = synchronized(listeners) {
            for (i in listeners.indices) {
                if (yc.equals((listeners[i] as Pair<*, *>).first)) {
                    return
                }
            }
            val created = MeasurementListenerStub(yc)
            listeners.add(Pair(yc, created))
            created
        }
        // Registration with the service happens outside the lock. Any of the caught exceptions
        // falls through to queuing task 4, as does a missing service.
        if (logger.service != null) {
            try {
                logger.service!!.registerOnMeasurementEventListener(listenerGmpx)
                return
            } catch (e: RemoteException) {

            } catch (e: BadParcelableException) {

            } catch (e: IllegalArgumentException) {

            } catch (e: IllegalStateException) {

            } catch (e: NetworkOnMainThreadException) {

            } catch (e: NullPointerException) {

            } catch (e: SecurityException) {

            } catch (e: UnsupportedOperationException) {

            }
        }
        logger.enqueue(
            ClientTask(
                logger,
                listenerGmpx,
                4
            )
        )
    }
    /**
     * Tracker changes are gathered before switching threads. The IO block's result is returned
     * only after the main-thread notification finishes.
     */
    suspend fun runSuspending(
        i: Int,
        e: SyncRequest,
    ): Any? {
        val tracker = ItemTracker(value as ItemStore)
        val added = tracker.added
        val removed = tracker.removed
        val updated = tracker.updated
        val moved = tracker.moved
        val resized = tracker.resized
        val changes = ItemChangeSet(added, removed, updated, resized, moved)
        // The first block runs on the IO dispatcher, the second on the main thread
        val result = withContext(
            Dispatchers.IO,
            ApplyChangesBlock(value as ItemStore, e, tracker, this, changes, null)
        )
        withContext(Dispatchers.Main, NotifyChangesBlock(this, changes, i, null))
        return result
    }
}
