/*
 * Turns icon pack items into stored icon records, clears custom icon data for shortcuts and apps
 * into an update batch, and runs icon resets on background dispatchers. insertIconRecord packs the
 * item state, upload status and filter result into one flags value and inserts the record through
 * a database call. The reset methods all end in resetIcons, which runs a collection task on the
 * Default dispatcher. scheduleIconReset enqueues a one-time upload worker, immediately or after a
 * delay.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.SwitchCaseException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackResetter(
    val context: LauncherContext,
    val codec: IconCodec,
    val iconPackRepository: IconPackRepository,
    val analytics: AnalyticsTracker,
    val dispatcher: Badges,
    val iconPackPreferences: IconPreferences,
    val customIconStore: ShortcutDatabase,
    val timestampSource: IconTimestampSource,
    val indexer: ActionsHelper,
    val clock: BackgroundTaskFactory,
    val appComponents: AppComponents,
    val scheduler: AnalyticsScheduler,
    val iconLoader: IconLoader,
    val workerParams: RetentionEventScheduler,
) : DrawableLoader, DataSource {

    fun insertIconRecord(itemInfo: ItemInfo, model: PackItem, uploaded: Boolean, filter: ItemFilter?): Long {
        // A null state contributes no flag bits; otherwise bit 8 is always set, plus 16 when the
        // state is extended, plus level bits that add up as the level drops.
        val state = model.state
        // Bit flags describing the pack item state and the upload state.
        val stateFlags: Int
        if (state != null) {
            // For example, an extended state at level 2 gives 24, then 0x40 and 0x80 are added for
            // a total of 216; level 0 also adds 0x20.
            var flags = if (state.extended) 24 else 8
            val level = state.level
            if (level == 0) {
                flags = flags or 0x20
            }
            if (level < 3) {
                flags = flags or 0x40
            }
            if (level < 5) {
                flags = flags or 0x80
            }
            stateFlags = flags
        } else {
            stateFlags = 0
        }
        val baseFlags = if (uploaded) 1 else 0
        // Bit 1 marks an uploaded item and bit 4 an item the filter rejects; a null filter never
        // adds bit 4. For example, uploaded and rejected with level-2 extended state gives 1 | 4 |
        // 216 = 221.
        val flags = (if (filter != null && !filter.accepts(itemInfo)) baseFlags or 4 else baseFlags) or stateFlags
        val source = model.source
        val packageName = (source as? PackageIconSource)?.packageName
        val label = source.label as String?
        val description = source.description as String? ?: ""
        // A null current repository value is stored as an empty string, like a null description.
        val repositoryValue = (iconPackRepository as IconPackRepositoryImpl).currentValue() ?: ""
        val timestamp = System.currentTimeMillis()
        val component = source.component as String?
        val record = IconRecord(
            0L,
            itemInfo.key,
            packageName,
            label,
            component,
            description,
            repositoryValue,
            flags,
            timestamp
        )
        val dao = timestampSource as IconTimestampSourceImpl
        // The database call returns a Number, which is converted to the Long result.
        return (DbCalls.perform(dao.database, false, true, DaoCall(13, dao, record)) as Number).toLong()
    }

    fun clearCustomIcon(
        itemInfo: ItemInfo,
        iconId: Long?,
        batch: IconUpdateBatch,
        shortcutWriter: ValueHolder,
        appWriter: ValueHolder
    ) {
        // A shortcut is only cleared when its shortcut id is still found and a stored entry exists
        // for its key; otherwise nothing is added to the batch.
        if (itemInfo is ShortcutItemInfo) {
            shortcutWriter.value as ShortcutIconWriter
            if ((indexer as ActionsHelperImpl).findShortcut(itemInfo.shortcutId) != null) {
                val id = itemInfo.key.id
                val store = iconPackPreferences
                val entry = DbCalls.perform(store.database, true, false, DaoQuery(id, 0, store)) as ShortcutIconEntry?
                if (entry != null) {
                    entry.iconId = iconId
                    // Setting the new icon id and an empty byte array clears the stored custom
                    // image before the entry joins the batch.
                    entry.iconData = ByteArray(0)
                    batch.addShortcut(entry)
                    return
                }
            }
        } else {
            // Only shortcut and app items are handled; any other item type throws
            // SwitchCaseException.
            if (itemInfo !is AppItemInfo) {
                throw SwitchCaseException(itemInfo)
            }
            appWriter.value as AppIconWriter
            val id = itemInfo.key.id
            val entry = customIconStore.findAppIcon(id)
            if (entry != null) {
                entry.iconId = iconId
                entry.iconData = ByteArray(0)
                batch.addApp(entry)
            }
        }
    }

    suspend fun resetIcon(itemInfo: ItemInfo, model: PackItem, updateNow: Boolean) {
        // A single item is wrapped in a one-element set so it takes the same path as bulk resets.
        resetIcons(setOf(ObjectPair(itemInfo, model)), updateNow)
    }

    override suspend fun resetIcons(items: Collection<ObjectPair>, updateNow: Boolean) {
        withContext(
            Dispatchers.Default,
            CollectionLoadTask(this@IconPackResetter, updateNow, items)
        )
    }

    suspend fun scheduleIconReset(updateNow: Boolean) {
        val request = UploadRequestBuilder(
            CustomIconUploadWorker::class.java
        )
        val workContext = workerParams
        // With updateNow the request is built without a delay, constraints or backoff; otherwise
        // it waits 8 hours, takes constraints from the worker parameters and retries with a
        // 5-minute backoff.
        if (!updateNow) {
            val delay: Long =
                8L
            val unit: TimeUnit = TimeUnit.HOURS
            request.initialDelay(delay,
                unit
            )
            request.spec.constraints = WorkRequests.constraintsFor(workContext)
            val backoffDelay: Long =
                5L
            val backoffUnit: TimeUnit = TimeUnit.MINUTES
            request.backoff(
                backoffDelay,
                backoffUnit
            )
        }
        val requestObj = request.build() as UploadRequest
        WorkRequests.enqueue(
            workContext,
            UsageReportMode.ICON_UPLOAD_ONE_TIME,
            requestObj
        )
    }

    /**
     * Runs the reset task for one item on the IO dispatcher and returns its drawable, which may be
     * null.
     */
    override suspend fun resetIconsFor(itemInfo: ItemInfo, updateNow: Boolean): Drawable? = withContext(
        Dispatchers.IO,
        ResetIconTask(this@IconPackResetter, itemInfo, updateNow)
    )

    suspend fun resetIconsForPacks(packs: ArrayList<Any?>) {
        val componentIcons = withContext(
            Dispatchers.IO,
            ResetPacksTask(this@IconPackResetter, packs)
        )
        LOGGER.log("Resetting custom icon(s) of " + componentIcons + " from icon pack(s) " + packs)
        val list = mutableListOf<ObjectPair>()
        val iter = componentIcons.iterator()
        while (true) {
            if (!iter.hasNext()) {
                break
            } else {
                val item = iter.next()
                // Each item is paired with a null model because only the item is known here.
                list.add(ObjectPair(item, null))
            }
        }
        // Resets from icon packs always run with updateNow set to true.
        resetIcons(list, updateNow = true)
    }
}
