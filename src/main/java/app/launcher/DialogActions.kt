/*
 * Top-level helpers fall into four kinds. Lookups map integer codes starting at 1 to labels or
 * flags; some throw NullPointerException on other codes, and others return the literal string
 * "null". Small builders write two map entries, or append to a StringBuilder and return its whole
 * content. Wrappers hand resource text and preferences to dialog and screen builders.
 * loadCategoryDatabase fetches bytes and parses them, wrapping each failure into a Result. The
 * only shared state is the sequence array that copySequencePrefix reads.
 */
@file:JvmName("DialogActions")

package app.launcher

import de.Maxr1998.modernpreferences.Preference
import de.Maxr1998.modernpreferences.PreferenceScreen
import android.content.Intent
import androidx.core.util.Pools
import androidx.core.util.Preconditions
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import java.nio.ByteBuffer
import java.util.Collections

/**
 * Holds 1 through 29 in order, which is the source array for copySequencePrefix.
 */
val sequence: IntArray = IntArray(29) { it + 1 }

/**
 * Keeps at most five released objects; acquire returns null when the pool is empty.
 */
val defaultPool = Pools.SimplePool<Any>(5)

/**
 * If s equals s2, the second put overwrites the first, so only value remains under that key.
 */
fun putEntries(rid: Int, map: LinkedHashMap<String, in Int?>, s: String, s2: String, value: Int?) {
    map[s] = rid
    map[s2] = value
}

fun concatThreeBuilder(
    prefix: String, middle: String, suffix: String,
): StringBuilder {
    return StringBuilder(prefix).append(middle).append(suffix)
}

fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
    // The map is copied before wrapping, so later changes to the caller's map do not show through
    // the read-only view.
    return Collections.unmodifiableMap(HashMap(map))
}

// Codes start at 1; code 0 stands for a missing value and fails with a NullPointerException.
fun describeHeaderError(code: Int): String = when (code) {
    1 -> "Invalid header"
    2 -> "Unsupported version"
    3 -> "Invalid checksum"
    else -> throw NullPointerException()
}

/**
 * Unmatched codes, 0 included, give the four-letter string "null", not a Kotlin null.
 */
fun describeAccessState(code: Int): String = when (code) {
    1 -> "ENABLED"
    2 -> "READ_ONLY"
    3 -> "WRITE_ONLY"
    4 -> "DISABLED"
    else -> "null"
}

fun describeIoError(code: Int): String = when (code) {
    1 -> "Invalid file"
    2 -> "IO Exception"
    else -> throw NullPointerException()
}

/**
 * The in Int? projection accepts maps whose value type is Int? or any supertype of it.
 */
fun putMixedEntries(map: LinkedHashMap<String, in Int?>, s1: String, value: Int?, count: Int, s2: String) {
    map[s1] = value
    map[s2] = count
}

fun describeOverflowStrategy(code: Int): String = when (code) {
    1 -> "SUSPEND"
    2 -> "DROP_OLDEST"
    3 -> "DROP_LATEST"
    else -> "null"
}

/**
 * Returns everything in the builder, not just the appended part; for example, "a" plus 5 and 'x'
 * gives "a5x". The builder keeps the text.
 */
fun appendIntAndChar(builder: StringBuilder, number: Int, letter: Char): String {
    builder.append(number)
    builder.append(letter)
    return builder.toString()
}

/**
 * Codes 1 and 2 are accepted and 3 and 4 are not.
 */
fun isAcceptedFlag(code: Int): Boolean = when (code) {
    1 -> true
    2 -> true
    3 -> false
    4 -> false
    else -> throw NullPointerException()
}

/**
 * The two stages fail differently. A fetch failure is cast and passed on as it is, while a parse
 * failure is wrapped with code 1. A cause of another type makes the cast throw ClassCastException.
 */
suspend fun loadCategoryDatabase(source: CategorySource, appVersion: Int): Result<Any?> {
    // The return inside getOrElse is non-local, so it leaves loadCategoryDatabase and the parse
    // never runs.
    val data: ByteBuffer = source.fetch(appVersion).getOrElse { e ->
        return Result.failure(e as CategoryDatabaseRetrievalException)
    }
    return parseCategoryDatabase(data).fold(
        onSuccess = { Result.success(it) },
        onFailure = { e ->
            Result.failure(CategoryDatabaseRetrievalException(1, e as BinaryAppCategoryDatabaseException))
        },
    )
}

/**
 * Only the message is bound here; the button text is returned for the caller to place.
 */
fun updateTextSpan(a: HostActivity, msgRes: Int, nda: DialogBuilder, titleRes: Int, btnRes: Int): CharSequence {
    nda.setMessage(a.getText(msgRes), titleRes)
    return a.getText(btnRes)
}

fun appendLongAndString(builder: StringBuilder, number: Long, letter: String): String {
    builder.append(number)
    builder.append(letter)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, number: String, letter: String): String {
    builder.append(number)
    builder.append(letter)
    return builder.toString()
}

/**
 * A zero in either argument throws before subtracting; for example, 7 and 3 give 4.
 */
fun subtractNonZero(endIndex: Int, startIndex: Int): Int {
    if (endIndex == 0 || startIndex == 0) throw NullPointerException()
    return endIndex - startIndex
}

/**
 * Each argument is checked only for sign, in order, and the first negative one throws
 * IllegalArgumentException.
 */
fun checkIndices(offset: Int, length: Int, arrayLength1: Int, offset2: Int, length2: Int) {
    Preconditions.checkArgumentNonnegative(offset)
    Preconditions.checkArgumentNonnegative(length)
    Preconditions.checkArgumentNonnegative(arrayLength1)
    Preconditions.checkArgumentNonnegative(offset2)
    Preconditions.checkArgumentNonnegative(length2)
}

fun buildPair(num1: Int, num2: Int, str1: String, str2: String): String {
    // For example, 2, 5, "a", "b" gives "a2b5".
    return StringBuilder(str1).append(num1).append(str2).append(num2).toString()
}

fun appendViewInfo(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

@JvmName("addIconPairs")
fun putPairs(first: Int, map: LinkedHashMap<String, in Int?>, s1: String, second: Int, s2: String) {
    map[s1] = first
    map[s2] = second
}

fun matchesCode(expected: Int, actual: Int): Boolean {
    // Zero is rejected before comparing, so matchesCode(0, 0) throws instead of returning true.
    if (expected == 0) throw NullPointerException()
    return expected == actual
}

/**
 * Codes 1 and 3 give true, codes 2 and 4 give false, and any other code throws.
 */
fun isEnabledState(code: Int): Boolean = when (code) {
    1 -> true
    2 -> false
    3 -> true
    4 -> false
    else -> throw NullPointerException()
}

fun startBuilder(prefix: String): StringBuilder {
    return StringBuilder().append(prefix)
}

fun joinThree(a: String, b: String, c: String): String {
    return a + b + c
}

fun describeDatabaseError(code: Int): String = when (code) {
    1 -> "Requested access mode is unavailable"
    2 -> "Error while retrieving the database"
    else -> throw NullPointerException()
}

fun describeBackoffPolicy(code: Int): String = when (code) {
    1 -> "EXPONENTIAL"
    2 -> "LINEAR"
    else -> "null"
}

fun createTracked(l: PreferenceScreen.Builder, thuf: Preference, s3: String): Preference {
    // thuf joins the screen, but the returned Preference keyed by s3 is not added anywhere yet.
    l.addPreferenceItem(thuf)
    return Preference(s3)
}

fun singletonMap(c: Class<*>, m: Any): HashMap<Class<*>, Any> {
    val map = HashMap<Class<*>, Any>()
    map[c] = m
    return map
}

fun decrementNonZero(count: Int): Int {
    // For example, 5 gives 4, and 0 throws instead of giving -1.
    if (count == 0) throw NullPointerException()
    return count - 1
}

fun concatStrings(prefix: String, middle: String): String {
    return prefix + middle
}

fun putIntegerPair(count: Int, map: LinkedHashMap<String, in Int?>, s: String, s1: String, value: Int?): Int {
    map[s] = value
    map[s1] = count
    return count
}

fun describeErrorCode(code: Int): String = when (code) {
    1 -> "OK"
    2 -> "TRANSIENT_ERROR"
    3 -> "FATAL_ERROR"
    4 -> "INVALID_PAYLOAD"
    else -> "null"
}

fun copySequencePrefix(count: Int): IntArray {
    val result = IntArray(count)
    // For example, count 3 gives [1, 2, 3]. A count above 29 makes arraycopy throw
    // IndexOutOfBoundsException, and a negative count fails earlier when the array is created.
    System.arraycopy(sequence, 0, result, 0, count)
    return result
}

fun bindText(a: HostActivity, btnRes: Int, nda: DialogBuilder, titleRes: Int): CharSequence {
    nda.setPositiveText(a.getText(btnRes))
    return a.getText(titleRes)
}

suspend fun launchForResult(jshu: ActivityLauncher, target: Intent, requestCode: Int): Any? {
    // Throws ClassCastException when the launcher is not an EasterEggHost.
    return (jshu as EasterEggHost).startForResult(target, requestCode, null)
}

// Each reads str1 + num1 + str2 + num2, as buildPair does.
fun formatRestoreMessage(num1: Int, num2: Int, str1: String, str2: String): String = buildPair(num1, num2, str1, str2)

fun formatIndexError(num1: Int, num2: Int, str1: String, str2: String): String = buildPair(num1, num2, str1, str2)

fun formatIndexRange(num1: Int, num2: Int, str1: String, str2: String): String = buildPair(num1, num2, str1, str2)

fun formatRangeError(num1: Int, num2: Int, str1: String, str2: String): String = buildPair(num1, num2, str1, str2)

// One step of a data class hashCode: (value's hash + hash so far) * multiplier.
fun combineFloatHash(value: Float, hash: Int, multiplier: Int): Int = (java.lang.Float.floatToIntBits(value) + hash) * multiplier

/**
 * Delegates unchanged, so it behaves exactly like updateTextSpan.
 */
fun bindTextWithLink(a: HostActivity, msgRes: Int, nda: DialogBuilder, titleRes: Int, btnRes: Int): CharSequence =
    updateTextSpan(a, msgRes, nda, titleRes, btnRes)
