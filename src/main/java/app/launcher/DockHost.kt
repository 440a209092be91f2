package app.launcher

import androidx.core.content.ContextCompat
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.SQLException
import android.os.SystemClock
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Tracks when the screen is on and stores activity entries in the database.
class DockHost(
    context: Context,
    val scope: ItemData,
    val appScope: CoroutineScope,
    cacheConfig: CacheConfig,
    db: Database
) : Marker18 {
    val database = db.activityDao()
    var lastWallClockMillis = System.currentTimeMillis()
    var lastElapsedRealtime = SystemClock.elapsedRealtime()
    /**
     * Starts as 1, so the first markScreenOn after construction never notifies listeners.
     */
    var screenState = 1
    @JvmField val listeners = ListenerList<SessionListener>()
    val keyguardManager = ContextCompat.getSystemService(context, KeyguardManager::class.java) as KeyguardManager

    init {
        // Listens for screen state changes via a broadcast receiver
        val receiver = ScreenReceiver(6, this)

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        context.registerReceiver(receiver, filter, null, null)
    }

    // Records the current time and, if the screen was not on yet, notifies listeners from last to first.
    fun markScreenOn() {
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        lastWallClockMillis = now
        lastElapsedRealtime = elapsedRealtime

        // Timestamps are refreshed even when already on, but listeners hear only the transition
        // into state 1.
        if (screenState == 1) {
            return
        }

        screenState = 1

        val list = listeners.items
        for (i in list.indices.reversed()) {
            list[i].onSessionEvent(screenState, now, elapsedRealtime)
        }
    }

    // Stores the screen session that just ended (type 1, the rows FetchTask kind 0 sums) and
    // notifies listeners of state 0 from last to first.
    fun markScreenOff() {
        if (screenState == 0) {
            return
        }
        screenState = 0
        val now = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val duration = (now - lastWallClockMillis).coerceIn(0, elapsedRealtime - lastElapsedRealtime)
        val entity = ActivityEntity(1, (scope as Counter).offset, 0, lastWallClockMillis, duration)
        appScope.launch { insertSafely(entity) }
        val list = listeners.items
        for (i in list.indices.reversed()) {
            list[i].onSessionEvent(screenState, now, elapsedRealtime)
        }
    }

    // Stored total for the range, plus the time since the screen last turned on that falls inside it.
    suspend fun elapsedSince(timeout: IdleTimeout): Duration {
        val min = timeout.min
        val max = timeout.max

        val stored = runBatch(
            FetchTask(0, max, min),
            database.source,
            useTransaction = true,
            useLocalTransaction = false,
        )
        var result = (stored as Number).toLong()

        // Only a range ending after the last screen-on can contain unsaved on-screen time; the
        // rest is already in the stored total.
        if (max > lastWallClockMillis) {
            if (screenState == 1) {
                val now = System.currentTimeMillis()
                // The range may end in the future, so the pending span stops at the current time.
                val end = if (max > now) now else max
                // Clamping the start to min counts only the part of the on-screen span that lies
                // inside the range; e.g. min 1000, last 800, end 1500 gives 500.
                val pending = end - lastWallClockMillis.coerceAtLeast(min)
                val monotonicDelta = SystemClock.elapsedRealtime() - lastElapsedRealtime
                // Bounded by elapsed realtime so a wall clock set forward cannot inflate the
                // result, and by zero so one set backward cannot subtract from the stored total.
                result += pending.coerceIn(0, monotonicDelta)
            }
        }

        return result.toDuration(DurationUnit.MILLISECONDS)
    }

    // Inserts the entity, reporting database errors instead of throwing them
    suspend fun insertSafely(entity: ActivityEntity) {
        try {
            database.insert(entity)
        } catch (e: SQLException) {
            ErrorReporter2.report(e)
        }
    }

    companion object {
        /**
         * The range is 1 ms up to 10,800,000 ms, which is three hours.
         */
        val idleTimeout = IdleTimeout(1L, 10800000L)
    }
}
