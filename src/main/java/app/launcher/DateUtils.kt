package app.launcher

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Duration helpers for Java callers: kotlin.time.Duration is an inline class, so Java code holds a
 * duration as its raw long value and cannot reach Duration's own (name-mangled) members.
 */
object DateUtils {
    // The whole count of the given unit in the duration, rounded toward zero.
    @JvmStatic
    @JvmName("value")
    fun value(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic
    @JvmName("compare")
    fun compare(duration: Duration, other: Duration): Int = duration.compareTo(other)
}
