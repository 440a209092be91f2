/*
 * Gathers stand-alone helpers: blocking waits and combinators for DataHolder tasks, URI parsing
 * with percent decoding, drawable and bitmap conversion and tinting, a scheduling-time
 * calculation, a line-based format for cached HTTP responses, and reads of SQLite index and
 * foreign-key metadata. await and awaitWithTimeout attach a LatchCallback to a task through the
 * pool executor, block until it finishes, then pass the task to getResult; whenAll and
 * whenAllSuccess merge several tasks into one. parseUri and fileUri build ParsedUri values, whose
 * path getPathSegments splits and buildPath joins again. readResponse reads exactly the line
 * layout that writeResponse writes. Mutable shared state is held in top-level vars;
 * backgroundExecutor is created lazily under a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet

import dralalio.launcher.R

import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.core.graphics.drawable.DrawableCompat
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndex

var initialized = false

/**
 * Base for client factories: createClient casts its callbacks and settings to ClientOptions and
 * hands everything to buildClient, so a subclass that does not override buildClient fails with
 * UnsupportedOperationException.
 */
abstract class CommonUtils {
    abstract fun applyOffset(layoutBounds: LayoutBounds, dx: Float, dy: Float)

    open fun buildClient(
        androidContext: Context,
        looper: Looper,
        clientContext: ClientContext,
        args: Any?,
        clientOptions: ClientOptions,
        settings: ClientOptions,
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(
        androidContext: Context,
        looper: Looper,
        clientContext: ClientContext,
        args: Any?,
        callbacks: ClientCallbacks,
        settings: ClientSettings,
    ): ApiClient {
        // Both casts throw ClassCastException when callbacks or settings are not ClientOptions
        // instances.
        return buildClient(
            androidContext,
            looper,
            clientContext,
            args,
            callbacks as ClientOptions,
            settings as ClientOptions,
        )
    }
}

/**
 * Blocks the calling thread until task finishes, then returns its result or throws through
 * getResult; there is no timeout.
 */
fun await(task: DataHolder): Any? {
    Checks.checkNotMainThread("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    if (looper != null && looper.thread.name == "GoogleApiHandler") {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
    Checks.checkNotNull("Task must not be null", task)
    // A finished task needs no listeners and is resolved at once.
    if (task.isComplete) return getResult(task)
    val latchHolder = LatchCallback()
    val executor: PoolExecutor = Defaults2.POOL
    // The same callback is attached for success, cancellation and completion, all delivered on the
    // pool executor, so the waiting thread itself never runs the listeners.
    task.addOnSuccessListener(executor, latchHolder)
    task.addOnCanceledListener(executor, latchHolder)
    task.addOnCompleteListener(executor, latchHolder)
    latchHolder.latch.await()
    return getResult(task)
}

@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitWithTimeout(task: DataHolder, timeout: Long, unit: TimeUnit): Any? {
    Checks.checkNotMainThread("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    if (looper != null && looper.thread.name == "GoogleApiHandler") {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
    Checks.checkNotNull("Task must not be null", task)
    Checks.checkNotNull("TimeUnit must not be null", unit)
    // As in await, a task that has already finished returns without registering listeners or
    // waiting.
    if (task.isComplete) return getResult(task)
    val latchHolder = LatchCallback()
    val executor: PoolExecutor = Defaults2.POOL
    task.addOnSuccessListener(executor, latchHolder)
    task.addOnCanceledListener(executor, latchHolder)
    task.addOnCompleteListener(executor, latchHolder)
    // await on the latch returns false when the timeout runs out before the callback fires; that
    // case becomes a TimeoutException.
    if (!latchHolder.latch.await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getResult(task)
}

/** Decodes `%XX` escapes in [input], using [bytes] as scratch buffer. */
fun percentDecode(input: String, bytes: ByteArray): String {
    // bytes must be large enough to hold every decoded byte. Example "a%20b": 'a' is copied, "%20"
    // becomes one byte 0x20, and 'b' is copied once index passes max, giving "a b".
    val length = input.length
    // An escape needs two characters after the '%', so only indexes below length - 2 are checked
    // for '%'.
    val max = max(0, length - 2)
    var index = 0
    var size = 0
    while (true) {
        if (index >= max) {
            // Reaching max with index equal to size means no escape was decoded and none can start
            // later, so the original string is returned unchanged.
            if (index == size) {
                return input
            }
            if (index >= length) {
                return bytes.decodeToString(0, size)
            }
        } else if (input[index] == '%') {
            // A '%' followed by non-hex characters, such as "%zz", throws here and the '%' falls
            // through to be copied literally.
            try {
                val hex = input.substring(index + 1, index + 3)
                bytes[size] = hex.toInt(16).toByte()
                size++
                index += 3
                continue
            } catch (unused: NumberFormatException) {
            }
        }
        // Each unescaped character is stored as the low 8 bits of its code; the collected bytes
        // are decoded as UTF-8 at the end.
        bytes[size] = input[index].code.toByte()
        size++
        index++
    }
}

fun buildPath(gb: ParsedUri): String? {
    // Example: path "/a//b/" with separator "/" gives segments [a, b], the leading separator is
    // kept as prefix, and the result is "/a/b".
    val pathSegments = getPathSegments(gb)
    // A null path yields no segments, so this return also keeps gb.path from being read when it is
    // null.
    if (pathSegments.isEmpty()) return null
    val path = gb.path
    val separator = gb.separator
    val prefix = if (!path.startsWith(separator, ignoreCase = false)) "" else separator
    return pathSegments.joinToString(gb.separator, prefix)
}

/**
 * Reverses wrapDrawable: a wrapped drawable is returned as is, a bitmap source gets a new
 * BitmapDrawable, and anything else goes into an ImageDrawable.
 */
fun imageToDrawable(image: CachedValue, resources: Resources): Drawable {
    if (image is DrawableSourceWrapper) {
        return image.drawable
    }
    if (image is BitmapSource) {
        val bitmap = image.bitmap
        return BitmapDrawable(resources, bitmap)
    }
    return ImageDrawable(1, image)
}

fun compareAndSetState(
    updater: AtomicReferenceFieldUpdater<StateHolder, Any?>,
    holder: StateHolder,
    expected: Any?,
    update: Any?,
): Boolean {
    // Retries while the field still holds expected, so a failed compareAndSet is attempted again;
    // once another thread has stored a different value it returns false.
    do {
        if (updater.compareAndSet(holder, expected, update)) {
            return true
        }
    } while (updater.get(holder) === expected || updater.get(holder) === expected)
    return false
}

/**
 * The task is returned as soon as execute returns; the submitted runnable holds both task and
 * callable.
 */
fun callAsync(executor: Executor, callable: Callable<*>): DataHolder {
    Checks.checkNotNull("Executor must not be null", executor)
    val task = DataHolder()
    executor.execute(SessionsTask(29, task, callable))
    return task
}

suspend fun collectFlow(
    flowCollector: ValueCollector,
    value: Any?,
    owner: Any,
) {
    flowCollector.emit(value)
    // Throwing right after the single emit stops collection after one value; owner travels with
    // the exception so the catching side can tell which collection was aborted.
    throw AbortFlowException(owner)
}

/**
 * Returns an absolute time in milliseconds based on nextScheduleTimeMillis; Long.MAX_VALUE means
 * no run time can be computed.
 */
fun computeNextDelay(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: Int,
    backoffDelay: Long,
    nextScheduleTimeMillis: Long,
    periodCount: Int,
    isPeriodic: Boolean,
    initialDelay: Long,
    flexMillis: Long,
    intervalMillis: Long,
    nextScheduleTimeOverride: Long,
): Long {
    // Example: next 1000000, override 1500000, periodCount 2 gives 1900000, because later periods
    // never run sooner than 900000 ms after the base; in the first period the override is used as
    // given.
    if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
        return if (periodCount == 0 || nextScheduleTimeOverride >= nextScheduleTimeMillis + 900000L
        ) {
            nextScheduleTimeOverride
        } else {
            nextScheduleTimeMillis + 900000L
        }
    }
    if (isBackedOff) {
        // Policy 2 grows linearly, and any other policy doubles on each attempt. With delay 30000
        // and attempt 3, linear gives 90000 and doubling gives 30000 * 2^2 = 120000.
        val calculateBackoffDelayMillis =
            if (backoffPolicy ==
                2
            ) {
                backoffDelay * runAttemptCount
            } else {
                Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
            }
        // The backoff added to the base is capped at 18000000 ms.
        return (
            nextScheduleTimeMillis +
                (
                    if (calculateBackoffDelayMillis >
                        18000000L
                    ) {
                        18000000L
                    } else {
                        calculateBackoffDelayMillis
                    }
                )
        )
    }
    if (!isPeriodic) {
        // -1 marks a missing base time for one-off work.
        return if (nextScheduleTimeMillis == -1L) {
            Long.MAX_VALUE
        } else {
            nextScheduleTimeMillis + initialDelay
        }
    }
    // The first period starts after initialDelay; later periods start one interval after the base.
    val offsetFromUtc = if (periodCount == 0) {
        nextScheduleTimeMillis + initialDelay
    } else {
        nextScheduleTimeMillis + intervalMillis
    }
    // Only the first period of a flex window moves to its start. Example: interval 3600000, flex
    // 900000, base 0, initialDelay 0 gives 2700000.
    return if (flexMillis != intervalMillis && periodCount == 0) {
        intervalMillis - flexMillis + offsetFromUtc
    } else {
        offsetFromUtc
    }
}

fun drawableToBitmap(drawable: Drawable, size: Int, fixSize: Boolean): Bitmap {
    // Bitmap-backed drawables return their own bitmap, so the caller gets the drawable's instance
    // rather than a copy unless it has to be scaled.
    val bitmap = when (drawable) {
        is FastBitmapDrawable -> drawable.bitmap
        is BitmapDrawable -> drawable.bitmap
        else -> null
    }
    if (bitmap != null) {
        return if (!fixSize || bitmap.width == size) {
            bitmap
        } else {
            // The height keeps the intrinsic aspect ratio: intrinsic 100x50 with size 48 gives
            // 48x24.
            Bitmap.createScaledBitmap(
                bitmap,
                size,
                drawable.intrinsicHeight * size / drawable.intrinsicWidth,
                true,
            )
        }
    }
    val intrinsicWidth = drawable.intrinsicWidth
    val intrinsicHeight = drawable.intrinsicHeight
    val result = Bitmap.createBitmap(
        size,
        if (intrinsicWidth == intrinsicHeight) size else intrinsicHeight * size / intrinsicWidth,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(result)
    // The drawable's bounds are saved and restored so drawing at bitmap size leaves its layout
    // elsewhere unchanged.
    val bounds = drawable.copyBounds()
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    drawable.bounds = bounds
    return result
}

fun drawableToBitmapDefault(
    drawable: Drawable,
    size: Int,
    mask: Int,
): Bitmap {
    return drawableToBitmap(
        drawable,
        if ((mask and 1) != 0) drawable.intrinsicWidth else size,
        false,
    )
}

@Synchronized
fun getBackgroundExecutor(): Executor {
    if (backgroundExecutor == null) {
        val sdkInt = PlatformUtil.SDK_INT
        backgroundExecutor =
            Executors.newSingleThreadExecutor(NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1))
    }
    return backgroundExecutor!!
}

fun getPathSegments(gb: ParsedUri): List<String> {
    val s = gb.path
    if (s == null) return emptyList()
    val arrayList = ArrayList<String>()
    // Starts at -1 so the first increment scans from index 0. Example "/a//b": the empty pieces
    // before and between slashes are dropped, leaving [a, b]; "" gives an empty list.
    var start = -1
    while (start < s.length) {
        start++
        var end = s.indexOf('/', start)
        if (end == -1) end = s.length
        val substring = s.substring(start, end)
        if (substring.length > 0) arrayList.add(substring)
        start = end
    }
    return arrayList
}

@Throws(ExecutionException::class)
fun getResult(task: DataHolder): Any? {
    if (task.isSuccessful) {
        return task.result()
    }
    if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.exception())
}

/**
 * forException and forResult return tasks that have already finished, so await and getResult
 * resolve them without waiting.
 */
fun forException(e: Exception): DataHolder {
    val task = DataHolder()
    task.setException(e)
    return task
}

fun forResult(o: Any?): DataHolder {
    val task = DataHolder()
    task.setResult(o)
    return task
}

/**
 * The path is appended after "file:" without encoding and kept raw as the path; authority is
 * always null, and a null path gives the string "file:" with a null path.
 */
fun fileUri(path: String?): ParsedUri {
    val separator = PathConstants.SEPARATOR
    val builder = StringBuilder()
    builder.append("file")
    builder.append(':')
    if (path != null) {
        builder.append(path)
    }
    val data = builder.toString()
    return ParsedUri(data, separator, "file", null, path)
}

/** Splits [data] into scheme, authority, path, query and fragment and percent-decodes them. */
fun parseUri(data: String): ParsedUri {
    val separator = PathConstants.SEPARATOR
    // The platform separator is changed to '/' before scanning, so only '/' is treated as a path
    // delimiter below.
    val normalized = if (separator != "/") data.replace(separator, "/") else data
    var fragmentStart = -1
    var pathStart = -1
    var canHaveScheme = true
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    // Single pass that records where the fragment, path, query and authority start and where the
    // scheme ends; -1 means not found.
    while (index < normalized.length) {
        val char = normalized[index]
        if (char == '#') {
            // Only the first '#' counts; everything after it belongs to the fragment.
            if (fragmentStart == -1) {
                fragmentStart = index + 1
            }
        } else if (char == '/') {
            // The first '/' before any '?' or '#' starts the path. Without an authority the path
            // begins at 0, so "a/b" is all path; with one it begins at this slash.
            if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                pathStart = if (authorityStart == -1) 0 else index
                canHaveScheme = false
            }
        } else if (char == ':') {
            if (canHaveScheme && queryStart == -1 && fragmentStart == -1) {
                val secondSlash = index + 2
                if (secondSlash >= data.length || data[index + 1] != '/' || data[secondSlash] != '/') {
                    // The form without "//", such as "mailto:x" giving scheme "mailto", an empty
                    // authority and path "x", is only used when separator replacement changed
                    // nothing.
                    if (normalized == data) {
                        pathStart = index + 1
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                } else {
                    authorityStart = index + 3
                    schemeEnd = index
                    index = secondSlash
                    canHaveScheme = false
                }
            }
        } else if (char == '?') {
            if (queryStart == -1 && fragmentStart == -1) {
                queryStart = index + 1
            }
        }
        index++
    }
    // Each end stops one character before the next marker ('#' or '?') and is limited to the
    // string length.
    val queryEnd = min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
    val pathEnd = min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = normalized.substring(0, schemeEnd)
        authority = normalized.substring(
            authorityStart,
            min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd),
        )
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) normalized.substring(pathStart, pathEnd) else null
    val query = if (queryStart != -1) normalized.substring(queryStart, queryEnd) else null
    val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null
    // One scratch buffer is shared by the decodes below, which run one after another, and is sized
    // from the longest component minus 2.
    val buffer = ByteArray(
        max(
            0,
            max(
                scheme?.length ?: 0,
                max(
                    authority?.length ?: 0,
                    max(path?.length ?: 0, max(query?.length ?: 0, fragment?.length ?: 0)),
                ),
            ) - 2,
        ),
    )
    val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
    val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
    val decodedPath = if (path != null) percentDecode(path, buffer) else null
    if (query != null) {
        percentDecode(query, buffer)
    }
    if (fragment != null) {
        percentDecode(fragment, buffer)
    }
    // The ParsedUri keeps the normalized string, not the original data.
    return ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath)
}

fun getRunningProcesses(context: Context): ArrayList<ProcessDetails> {
    val uid = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    // "activity" is the activity manager service name; a missing service or a null process list
    // gives an empty result.
    val activityManager = context.getSystemService("activity") as? ActivityManager
    val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()
    val processes = runningAppProcesses.filterNotNull()
    val arrayList = ArrayList<ActivityManager.RunningAppProcessInfo>()
    for (info in processes) {
        // Only processes running under this app's uid are kept.
        if (info.uid == uid) {
            arrayList.add(info)
        }
    }
    val arrayList2 = ArrayList<ProcessDetails>(arrayList.size)
    for (runningAppProcessInfo in arrayList) {
        val processDetails = ProcessDetails(
            runningAppProcessInfo.pid,
            runningAppProcessInfo.importance,
            runningAppProcessInfo.processName,
            runningAppProcessInfo.processName == processName,
        )
        arrayList2.add(processDetails)
    }
    return arrayList2
}

fun hashLong(value: Long): Int {
    // Folds the high 32 bits into the low ones: 0x100000002 gives 0x100000003, truncated to 3.
    return (value xor (value ushr 32)).toInt()
}

fun mutateAndTint(drawable: Drawable, tint: Int): Drawable {
    val mutateDrawable = mutateDrawable(drawable)
    setTint(mutateDrawable, tint)
    return mutateDrawable
}

fun mutateDrawable(drawable: Drawable): Drawable {
    // mutate() gives this drawable its own state, so tinting it does not change other drawables
    // loaded from the same resource.
    return DrawableCompat.wrap(drawable.mutate())
}

/**
 * Reads the layout writeResponse writes: code, sent time, received time, header line count, then
 * one "name:value" line per header value; a bad number throws NumberFormatException.
 */
fun readResponse(source: LineSource): HttpResponse {
    val code = source.readLineStrict(Long.MAX_VALUE).toInt()
    val sentRequestAtMillis = source.readLineStrict(Long.MAX_VALUE).toLong()
    val receivedResponseAtMillis = source.readLineStrict(Long.MAX_VALUE).toLong()
    val headers = LinkedHashMap<String, MutableList<String>>()
    val headerCount = source.readLineStrict(Long.MAX_VALUE).toInt()
    for (i in 0 until headerCount) {
        val line = source.readLineStrict(Long.MAX_VALUE)
        val colon = line.indexOf(':')
        if (colon == -1) {
            throw IllegalArgumentException("Unexpected header: $line")
        }
        // Names are trimmed and lowercased with Locale.ROOT while values are kept exactly as read,
        // including any leading space; repeated names gather their values in read order.
        val name = line.substring(0, colon).trim()
        val value = line.substring(colon + 1)
        val key = name.lowercase(Locale.ROOT)
        var values = headers[key]
        if (values == null) {
            values = ArrayList()
            headers[key] = values
        }
        values.add(value)
    }
    return HttpResponse(
        code,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        ResponseHeaders(headers.toMap()),
        null,
        null,
    )
}

fun read(input: SQLiteConnection, name: String, unique: Boolean): IndexInfo? {
    // index_xinfo also lists rows for the rowid and for expressions, whose cid is negative; these
    // are skipped below.
    val statement = input.prepare("PRAGMA index_xinfo(`$name`)")
    // use closes the statement on every exit, including the early null return when a needed column
    // is absent.
    return statement.use {
        val seqnoIndex = getColumnIndex(statement, "seqno")
        val cidIndex = getColumnIndex(statement, "cid")
        val nameIndex = getColumnIndex(statement, "name")
        val descIndex = getColumnIndex(statement, "desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        val seqnoToColumnName = LinkedHashMap<Int, String>()
        val seqnoToDesc = LinkedHashMap<Int, String>()
        while (statement.step()) {
            if (statement.getLong(cidIndex).toInt() < 0) continue
            val seqno = statement.getLong(seqnoIndex).toInt()
            val columnName = statement.getText(nameIndex)
            // A desc value above 0 marks a descending column.
            val desc = if (statement.getLong(descIndex) > 0L) "DESC" else "ASC"
            seqnoToColumnName[seqno] = columnName
            seqnoToDesc[seqno] = desc
        }
        val columnNames = seqnoToColumnName.entries
            .sortedWith(MultiKeyComparator(6))
            .map { it.value }
            .toList()
        val orders = seqnoToDesc.entries
            .sortedWith(MultiKeyComparator(7))
            .map { it.value }
            .toList()
        IndexInfo(name, unique, columnNames, orders)
    }
}

fun readForeignKeys(statement: DataStore): List<ForeignKeyInfo> {
    val idIndex = getColumnIndex(statement, "id")
    val seqIndex = getColumnIndex(statement, "seq")
    val fromIndex = getColumnIndex(statement, "from")
    val toIndex = getColumnIndex(statement, "to")
    // Each row becomes one ForeignKeyInfo, and the list is put in ForeignKeyInfo's natural order;
    // statement is not closed here.
    return buildList {
        while (statement.step()) {
            add(
                ForeignKeyInfo(
                    statement.getLong(idIndex).toInt(),
                    statement.getLong(seqIndex).toInt(),
                    statement.getString(fromIndex),
                    statement.getString(toIndex),
                ),
            )
        }
    }.sorted()
}

fun setTint(drawable: Drawable, tint: Int) {
    drawable.setTintList(null)
    drawable.setTint(tint)
}

fun whenAllSuccess(vararg tasks: DataHolder): DataHolder {
    // No tasks gives an already finished task holding an empty list.
    if (tasks.isEmpty()) {
        return forResult(Collections.EMPTY_LIST)
    }
    val list = Arrays.asList(*tasks)
    val executor: MainThreadExecutor = Defaults2.MAIN_THREAD
    if (list != null && !list.isEmpty()) {
        // The combined task is continued on the main-thread executor with the original task list.
        return whenAll(list).continueWith(executor, IndexedContinuation(8, list))
    }
    return forResult(Collections.EMPTY_LIST)
}

@Suppress("UNCHECKED_CAST")
fun whenAll(tasks: List<DataHolder?>?): DataHolder {
    // A null or empty list gives a finished task with a null result.
    if (tasks != null && !tasks.isEmpty()) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            // All elements are checked before any listener is attached, so a null element fails
            // without leaving listeners on the others.
            if (iterator.next() == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val task = DataHolder()
        // The listener is created with the task count and shared by every input task, each of
        // which reports success, cancellation and completion to it.
        val listener = WhenAllListener(tasks.size, task)
        for (item in tasks as List<DataHolder>) {
            val executor: PoolExecutor = Defaults2.POOL
            item.addOnSuccessListener(executor, listener)
            item.addOnCanceledListener(executor, listener)
            item.addOnCompleteListener(executor, listener)
        }
        return task
    }
    return forResult(null)
}

fun wrapDrawable(drawable: Drawable): CachedValue {
    // Bitmap drawables are stored as their bitmap alone; imageToDrawable turns each form back into
    // a drawable.
    return if (drawable is BitmapDrawable) {
        BitmapSource(drawable.bitmap)
    } else {
        DrawableSourceWrapper(drawable)
    }
}

fun wrapThemeContext(context: Context, set: AttributeSet?, i: Int, i2: Int): Context {
    // The overlay is looked up from the attribute set, the default style attribute i and the
    // default style resource i2.
    val obtainStyledAttributes =
        context.obtainStyledAttributes(set, themeOverlayAttrs, i, i2)
    val resourceId =
        obtainStyledAttributes.getResourceId(0, 0)
    obtainStyledAttributes.recycle()
    // Returns the context unchanged when there is no overlay or it already wraps this same
    // overlay, so wrappers are not stacked.
    val z = context is ThemeContextWrapper && context.themeResId == resourceId
    if (resourceId == 0 || z) {
        return context
    }
    val contextThemeWrapper = ThemeContextWrapper(context, resourceId)
    val obtainStyledAttributes2 =
        context.obtainStyledAttributes(set, themeAttrs)
    var resourceId2 =
        obtainStyledAttributes2.getResourceId(0, 0)
    val resourceId3 =
        obtainStyledAttributes2.getResourceId(1, 0)
    obtainStyledAttributes2.recycle()
    if (resourceId2 == 0) {
        resourceId2 = resourceId3
    }
    if (resourceId2 != 0) {
        contextThemeWrapper.theme.applyStyle(resourceId2, true)
    }
    return contextThemeWrapper
}

fun writeResponse(response: HttpResponse, sink: BufferedSinkWriter) {
    sink.writeDecimalLong(response.code.toLong())
    // Byte 10 is the newline that ends each line readResponse reads.
    sink.writeByte(10)
    sink.writeDecimalLong(response.sentRequestAtMillis)
    sink.writeByte(10)
    sink.writeDecimalLong(response.receivedResponseAtMillis)
    sink.writeByte(10)
    val entries = response.headers.map.entries
    // The count is of values rather than names, since each value gets its own line: {a:[x,y],
    // b:[z]} writes 3.
    var size = 0
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        size += iterator.next().value.size
    }
    sink.writeDecimalLong(size.toLong())
    sink.writeByte(10)
    for (entry in entries) {
        for (value in entry.value) {
            sink.writeUtf8(entry.key)
            sink.writeUtf8(":")
            sink.writeUtf8(value)
            sink.writeByte(10)
        }
    }
}

/**
 * wrapThemeContext reads index 0 (the platform theme) first and uses index 1 only when it is
 * unset.
 */
val themeAttrs = intArrayOf(
    android.R.attr.theme,
    R.attr.theme
)

val themeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

val emptyArray = arrayOf<ArrayElement>()

val lock = Any()

var counter = 0

/**
 * Set once by getBackgroundExecutor while it holds its lock.
 */
var backgroundExecutor: ExecutorService? = null
