package dralalio.launcher.usage.report

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dralalio.launcher.backend.analytics.usage.model.UsageReport
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import dralalio.launcher.usage.stats.UnknownAppUseException
import dralalio.launcher.util.exception.ServerConnectionException
import okhttp3.HttpUrl
import app.launcher.ApiUrls
import common.AppConfig
import common.AppItem
import common.AppVersionProvider
import common.BackendClient
import common.BackendRequests
import common.ComponentItem
import common.DeviceProfile
import common.DeviceStateProvider
import common.EmptyResponseHandler
import app.launcher.ErrorReporter2
import common.FeatureState
import common.Features
import common.FeedStore
import common.InstallIdStore
import app.launcher.LauncherItem
import common.LauncherItemRepository
import common.MathUtils
import common.PermissionStatus
import app.launcher.PreferenceProperty
import app.launcher.ShortcutItem
import common.TimeRanges
import common.TimeZones
import common.UsageAccess
import common.UsageStatsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UsageReportUploadWorker(
  private val appContext: Context,
  parameters: WorkerParameters
) : CoroutineWorker(appContext, parameters), KoinComponent {

  private val config by inject<AppConfig>()
  private val versionProvider by inject<AppVersionProvider>()
  private val database by inject<Database>()
  private val itemRepository by inject<LauncherItemRepository>()
  private val deviceState by inject<DeviceStateProvider>()
  private val backendClient by inject<BackendClient>()
  private val preferences by inject<SharedPreferences>()
  private val feedStore by inject<FeedStore>()
  private val permissionStatus by inject<PermissionStatus>()
  private val usageAccess by inject<UsageAccess>()
  private val usageStatsSource by inject<UsageStatsSource>()
  private val featureState by inject<FeatureState>()

  private var lastAllAppsUploadTime: Long by PreferenceProperty(
    preferences,
    "dralalio.launcher.key.LAST_ALL_APPS_UPLOAD_START_TIME",
    0L
  )


  /**
   * All database, preference and network work runs on the IO dispatcher.
   */
  override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
    val timeNow = System.currentTimeMillis()
    val timeFrom = config.preferences.getLong(PREF_NEXT_REPORT, 0L)

    // Pruning and advancing the next start time happen only after a successful upload. On retry,
    // the same start time is reused, so no data window is skipped.
    if (uploadReport(timeFrom, timeNow, timeNow)) {
      pruneOldRecords(timeNow, timeNow)
      Result.success()
    } else {
      Result.retry()
    }
  }

  /** Collects the usage data recorded between [from] and [to] and sends it to the backend. */
  private suspend fun uploadReport(from: Long, to: Long, timeNow: Long): Boolean {
    // The end bound is exclusive, so the DAO queries below cover [from, to - 1]. The next run
    // starts at this run's timeNow, so a record stamped exactly at that instant goes into the next
    // report rather than both.
    val until = to - 1L
    val installId = InstallIdStore(preferences).installId
    val items = itemRepository.itemsByKey()
    val appVersion = versionProvider.appVersion
    val launches = ArrayList<UsageReport.Launch>()
    val activities = ArrayList<UsageReport.Activity>()
    val feedEntries = ArrayList<UsageReport.FeedEntry>()

    // Feed entries are read for the whole history window ending now, not just [from, to]. Entries
    // whose item key is no longer known are dropped.
    for (entry in feedStore.entryDao.getEntriesSince(timeNow - HISTORY_WINDOW_MILLIS)) {
      val item = items[entry.itemKey]
      val feedEntry = if (item == null) {
        null
      } else {
        UsageReport.FeedEntry(
          item.app.packageName,
          describeItem(item),
          entry.itemKey.id,
          entry.section,
          entry.source,
          entry.position
        )
      }
      if (feedEntry != null) {
        feedEntries.add(feedEntry)
      }
    }

    // The full list of items is only sent once per history window.
    if (!MathUtils.inRange(lastAllAppsUploadTime, HISTORY_WINDOW_MILLIS, timeNow)) {
      for (item in items.values) {
        val feedEntry = if (!item.isEnabled() || item is ShortcutItem && !item.isAvailable()) {
          null
        } else {
          // Full-list entries use fixed section, source and position values, unlike the stored
          // feed entries above.
          UsageReport.FeedEntry(item.app.packageName, describeItem(item), item.key.id, 1, 4, 0)
        }
        if (feedEntry != null) {
          feedEntries.add(feedEntry)
        }
      }
    }

    // Launches whose item is no longer in the repository are left out of the report.
    for (record in database.launchDao().getLaunchesBetween(from, until)) {
      val item = items[record.itemKey]
      val launch = if (item == null) {
        null
      } else {
        UsageReport.Launch(
          item.app.packageName,
          describeItem(item),
          record.itemKey.id,
          record.time,
          record.appVersion,
          record.zoneOffset,
          record.origin
        )
      }
      if (launch != null) {
        launches.add(launch)
      }
    }

    if (usageAccess.hasAccess() && Features.usageStatsEnabled) {
      val start = maxOf(from, timeNow - USAGE_STATS_WINDOW_MILLIS)
      val range = TimeRanges.between(start, to)
      // The query starts six hours before the wanted range because events are filtered below by
      // local time (UTC time plus zone offset). Events whose UTC time lies before start can still
      // fall inside the range once their offset is added.
      val queryRange = TimeRanges.between(start - SIX_HOURS_MILLIS, to)

      val appLaunches = usageStatsSource.queryAppLaunches(queryRange, null).getOrElse { error ->
        error as UnknownAppUseException
        emptyList()
      }
      // Only launches whose offset-adjusted time lies within [range.start, range.end], both ends
      // inclusive, are kept.
      val launchesInRange = appLaunches.filter {
        val localTime = TimeZones.offsetMillis(it.zone) + it.time
        range.start <= localTime && localTime <= range.end
      }
      for (usage in launchesInRange) {
        val offset = TimeZones.offsetMillis(usage.zone)
        // Launch stores the offset as an Int, so an offset outside Int range drops that launch
        // instead of truncating it.
        val offsetMillis = if (offset >= Int.MIN_VALUE && offset <= Int.MAX_VALUE) offset.toInt() else null
        val launch = if (offsetMillis != null) {
          UsageReport.Launch(usage.packageName, null, 9, usage.time, appVersion, offsetMillis, 0)
        } else {
          null
        }
        if (launch != null) {
          launches.add(launch)
        }
      }

      val screenEvents = usageStatsSource.queryScreenEvents(queryRange).getOrElse { error ->
        error as UnknownAppUseException
        emptyList()
      }
      val eventsInRange = screenEvents.filter {
        val localTime = TimeZones.offsetMillis(it.zone) + it.time
        range.start <= localTime && localTime <= range.end
      }
      for (event in eventsInRange) {
        val offset = TimeZones.offsetMillis(event.zone)
        activities.add(UsageReport.Activity(2, appVersion, 0, event.time, offset))
      }
    }

    val notifications: List<UsageReport.Notification> =
      if (config.flags.lookup("allow_usage_report_notification_upload") == true) {
        database.notificationDao().getNotificationsBetween(from, until).map { record ->
          val app = record.app
          val entry = record.entry
          UsageReport.Notification(
            app.packageName,
            entry.postedAt,
            entry.removedAt,
            entry.reason,
            entry.flags,
            entry.category.getAsString(),
            entry.importance,
            entry.priority,
            entry.actionCount
          )
        }
      } else {
        emptyList()
      }

    for (activity in database.activityDao().getActivitiesBetween(from, until)) {
      activities.add(
        UsageReport.Activity(
          activity.type,
          activity.appVersion,
          activity.detail,
          activity.time,
          activity.zoneOffset
        )
      )
    }

    val surveyResponses = database.surveyDao().getResponsesBetween(from, until).map { response ->
      UsageReport.SurveyResponse(
        response.question.getSerialized(),
        response.surveyId,
        response.questionId,
        response.answer,
        response.comment,
        response.answeredAt,
        response.appVersion,
        response.attempt
      )
    }

    // This reports true only when a NotificationListener instance exists in this process and has a
    // session.
    val hasNotificationAccess = NotificationListener.instance?.session != null
    var deviceFlags = if (deviceState.currentState().isActive) 1 else 0
    if (hasNotificationAccess) {
      deviceFlags = deviceFlags or 2
    }
    if (permissionStatus.isGranted()) {
      deviceFlags = deviceFlags or 4
    }
    if (permissionStatus.isGranted()) {
      deviceFlags = deviceFlags or 2
    }
    // Bit 0x100000 is always set. Bit 8 is added only when featureState is enabled.
    val reportFlags = 0x100000 or (if (featureState.isEnabled()) deviceFlags or 8 else deviceFlags)

    val deviceInfo = DeviceProfile.load(appContext)
    val sdkVersion = Build.VERSION.SDK_INT
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val usageReport = UsageReport(
      installId,
      timeNow,
      from,
      to,
      appVersion,
      deviceInfo,
      sdkVersion,
      reportFlags,
      feedEntries,
      launches,
      notifications,
      activities,
      surveyResponses
    )

    // A stopped worker returns false, which leads to Result.retry(). Nothing is sent and the
    // stored start time stays the same.
    if (isStopped) return false

    return try {
      val urlBuilder = HttpUrl.Builder()
      ApiUrls.configure(urlBuilder, false)
      urlBuilder.addPathSegment("usage-report")
      val request = BackendRequests.createPost(
        backendClient,
        urlBuilder.build(),
        usageReport,
        UsageReport.serializer()
      )
      BackendRequests.execute(backendClient, request, EmptyResponseHandler())
      true
    } catch (e: ServerConnectionException) {
      ErrorReporter2.report(e)
      false
    }
  }

  private fun pruneOldRecords(
    timeNow: Long,
    timeLastUpdate: Long
  ) {
    // Each delete is wrapped separately, so a failure in one table still lets the other prune run
    // and the next start time still advance.
    try {
      feedStore.entryDao.deleteOutdated(timeLastUpdate, timeNow - HISTORY_WINDOW_MILLIS)
    } catch (e: SQLException) {
      ErrorReporter2.report(e)
    }
    try {
      database.surveyDao().deleteUntil(timeLastUpdate)
    } catch (e: SQLException) {
      ErrorReporter2.report(e)
    }

    // This repeats the check from uploadReport. The timestamp moves forward only when a full item
    // list was due for this run, so the next full list is sent one window later.
    if (!MathUtils.inRange(lastAllAppsUploadTime, HISTORY_WINDOW_MILLIS, timeNow)) {
      lastAllAppsUploadTime = timeLastUpdate
    }

    // commit() writes synchronously, which is fine here because this already runs on
    // Dispatchers.IO. The stored value is the start of the next report window.
    val editor = config.preferences.edit()
    editor.putLong(PREF_NEXT_REPORT, timeLastUpdate)
    editor.commit()
  }

  companion object {
    private const val HISTORY_WINDOW_MILLIS = 7_344_000_000L
    private const val USAGE_STATS_WINDOW_MILLIS = 518_400_000L
    private const val SIX_HOURS_MILLIS = 21_600_000L
    private const val PREF_NEXT_REPORT = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"

    /** Returns a short description of the item's kind, or null for plain apps. */
    @JvmStatic
    fun describeItem(item: LauncherItem): String? {
      // AppItem, and any item type not matched below, yields null.
      if (item !is AppItem) {
        if (item is ComponentItem) {
          return item.info.componentName.className
        }
        if (item is ShortcutItem) {
          val data = item.data
          val kind = item.kind
          // Kind 0 with flag bit 4 set returns the raw data string, and otherwise returns
          // "dynamic". Kind 4 returns the host of data parsed as a URI, which may be null.
          if (kind == 0) {
            if ((item.flags and 4) == 4) {
              return data
            }
            return "dynamic"
          }
          if (kind == 1) {
            return "legacy"
          }
          if (kind == 2) {
            return "sesame"
          }
          if (kind == 3) {
            return "folder"
          }
          if (kind == 4) {
            return Uri.parse(data).host
          }
        }
      }
      return null
    }
  }
}
