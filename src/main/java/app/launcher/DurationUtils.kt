package app.launcher

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The members of [Duration] that Java callers need. Java sees a Duration field as its raw long:
 * the value shifted left one bit, the low bit telling milliseconds (1) from nanoseconds (0).
 */
object DurationUtils {

    @JvmStatic
    fun fromRaw(raw: Long): Duration {
        val unit = if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
        return (raw shr 1).toDuration(unit)
    }

    @JvmStatic
    fun durationEquals(first: Long, second: Long): Boolean = fromRaw(first) == fromRaw(second)

    @JvmStatic
    fun durationHashCode(raw: Long): Int = fromRaw(raw).hashCode()

    @JvmStatic
    fun durationToString(raw: Long): String = fromRaw(raw).toString()

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = durationEquals(first, second)

    @JvmStatic
    fun hash(raw: Long): Int = durationHashCode(raw)

    @JvmStatic
    fun format(raw: Long): String = durationToString(raw)
}
