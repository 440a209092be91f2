/*
 * Holds an integer kind tag and one untyped value whose real type depends on how the instance was
 * built: a content provider client (19), an AtomicBoolean (7), an accessibility collection item
 * (1), or a value assigned later through setCurrent. Every interface method casts value to the
 * type it needs, so calling a method meant for another kind throws ClassCastException, while a
 * null value gives null or is skipped where the cast is nullable. When value is an ItemStore, the
 * class deletes removed launcher items from the App, Shortcut and Widget tables and writes
 * per-item rows through three other DAOs. runSuspending builds a change set from a ModelWriter,
 * applies it on the IO dispatcher and then notifies on the main thread.
 */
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
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performBlocking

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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

class CancelHandler(
    @JvmField val type: Int,
    @JvmField var value: Any?,
) : Resolvable, QueryClient,
    LinkHolder, StateProvider, EventCallback {

    /**
     * The Boolean is ignored and value starts as null, so queryProvider, close and the nullable
     * getters treat the instance as empty.
     */
    constructor(type: Int, unused: Boolean) : this(type, null)

    /**
     * The platform returns null when no provider matches the uri; queryProvider and close both
     * accept that null.
     */
    constructor(context: Context, uri: Uri) : this(
        19,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )


    constructor(initial: Boolean) : this(7, AtomicBoolean(initial))

    /**
     * Opens this launcher's system app-details screen, using the SettingsScreen2 held in value for
     * its context and the row's view as the launch anchor, then records the "pref_app_info"
     * preference; it returns false in every case.
     */
    override fun accepts(r: PreferencesAdapter.ViewHolder): Boolean {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.fromParts("package", "dralalio.launcher", null))
        // Fails with ClassCastException unless value is a SettingsScreen2.
        val screen: SettingsPreferenceListener = this.value as SettingsScreen2
        IntentLauncher.launch(
            intent,
            screen.context,
            r.itemView
        )
        CoroutineLauncher.trackPreference(
            screen.navigator,
            "pref_app_info"
        )
        return false
    }
    override fun queryProvider(uri: Uri , projection: Array<String>?, args: Array<String>?): Cursor? {
        var cursor: Cursor? = null
        val provider = value as ContentProviderClient?
        if (provider != null) {
            try {
                // The args fill the single "query = ?" placeholder; a RemoteException is
                // swallowed, so a dead provider yields null just as a missing client does.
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
    /**
     * Fails unless value is a ProfileInstallReceiver; the event code is passed on unchanged as the
     * receiver's result code.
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
     * Returns null when value is null and throws when value holds any other type.
     */
    fun getDrmException(): DrmSessionException? {
        return value as DrmSessionException?
    }
    fun setSinkNoop(dispatcher: DrmSessionEventListener.EventDispatcher) {
    }
    override fun getCurrent(): ItemInfo? {
        return value as ItemInfo?
    }
    /**
     * Returns at once on an empty set; otherwise it runs the App, Shortcut and Widget deletes in
     * that order, and an SQLException is reported and skips any deletes that have not run yet.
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
    private fun deleteRemovedAppIds(host: ItemStore, removedItems: Set<*>) {
        // Every removed element must be an Icon2; type 0 selects App rows. For removed items of
        // types 0, 0 and 2, this list has two ids, the shortcut list one and the widget list none.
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
        // One placeholder is appended per id, so the bound id list and the statement text stay the
        // same length.
        SqlStrings.appendPlaceholders(
            removedAppIds.size,
            builder,
        )
        builder.append(")")
        // Runs the statement blocking, as a write rather than a read-only call, inside a
        // transaction on the DAO's database.
        performBlocking(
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
            // Type 2 selects Shortcut rows.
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
        performBlocking(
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
            // Type 1 selects Widget rows, although the statement is tagged 3.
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
        performBlocking(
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
     * Unlike deleteRemovedItems, there is no early return; an empty set just loops zero times.
     * Each removed item causes four blocking writes, and an SQLException is reported and stops the
     * items that remain.
     */
    fun saveDatabaseEntries(s2r: ItemChangeSet) {
        val host = value as ItemStore
        val iconDao = host.database.feedDao()
        val database: Database = host.database
        val slotDao = database.launchDao()
        val backupDao = database.customIconDao()

        try {
            for (element in s2r.removed) {
                val changeItem = element as Icon2
                val itemId = changeItem.id
                val itemType = changeItem.type
                // Arguments are id, type, then 7.
                val entity = FeedDatabaseTask(
                    itemId,
                    itemType,
                    7,
                )
                performBlocking(
                    slotDao.source,
                    false,
                    true,
                    entity,
                )

                // The custom icon DAO must be a CustomIconDao for its source to be reachable.
                val backupDaoImpl = backupDao as CustomIconDao
                // Here the type comes before the id, the reverse of the launch entry.
                val backupEntry = FeedDatabaseTask(
                    itemType,
                    changeItem.id,
                    1,
                )
                performBlocking(
                    backupDaoImpl.source,
                    false,
                    true,
                    backupEntry,
                )

                val rowId = changeItem.id
                // Two feed rows are written per item, with second arguments 1 and 3 and the same
                // third argument 3.
                val firstRow = FeedDatabaseTask(
                    rowId,
                    1,
                    3,
                )
                performBlocking(
                    iconDao.source,
                    false,
                    true,
                    firstRow,
                )
                val secondRow = FeedDatabaseTask(
                    rowId,
                    3,
                    3,
                )
                performBlocking(
                    iconDao.source,
                    false,
                    true,
                    secondRow,
                )
            }
        } catch (e: SQLException) {
            ErrorReporter2.report(e)
        }
    }
    fun getUuid(): UUID {
        // Always the nil UUID, whatever value holds.
        return UuidConstants.NIL_UUID
    }
    fun getSessionOrNull(): SessionConfig? {
        return null
    }
    /**
     * Unchecked cast; only the value's type is checked, not the Deferred's element type.
     */
    override fun getState(): Deferred<Boolean>? {
        return value as Deferred<Boolean>?
    }

    companion object {
        /**
         * Builds a type 1 holder whose cell is never a heading; selection and the row and column
         * spans are passed straight to the platform.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
        ): CancelHandler {
            return CancelHandler(
                1,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            )
        }

    }
    fun setCallback(dispatcher: DrmSessionEventListener.EventDispatcher) {}
    /**
     * Returns 1 for every instance, and hasCachedFile below returns false for any key.
     */
    fun getVersion(): Int {
        return 1
    }
    fun hasCachedFile(key: String): Boolean {
        return false
    }
    /**
     * Replaces value outright, so methods that cast value to ItemStore or another type will then
     * fail.
     */
    override fun setCurrent(wo: ItemInfo) {
        value = wo
    }
    /**
     * Exposed to Java as run. Note that ItemChangeSet takes resized before moved, the reverse of
     * the order the tracker's fields are read.
     */
    @JvmName("run")
    suspend fun runSuspending(
        i: Int,
        e: Function1<Any?, Any?>,
    ): Any? {
        val tracker = ModelWriter(value as ItemStore)
        val added = tracker.added
        val removed = tracker.removed
        val updated = tracker.updated
        val moved = tracker.moved
        val resized = tracker.resized
        val changes = ItemChangeSet(added, removed, updated, resized, moved)
        // The first block runs on the IO dispatcher, the second on the main thread
        val result = withContext(
            Dispatchers.IO,
            ApplyChangesBlock(value as ItemStore, e, tracker, this, changes, null) as suspend CoroutineScope.() -> Any?
        )
        // withContext suspends until the IO block finishes, so the notifier only sees the applied
        // changes and never runs if applying throws; the IO result is returned once notification
        // completes.
        withContext(Dispatchers.Main, ItemInfoNotifier(this, changes, i, null) as suspend CoroutineScope.() -> Unit)
        return result
    }
}
