package app.launcher

import java.util.regex.Pattern

/** The ISO-8601 period form ("P1Y2M3W4D", optional signs) that parsePeriodDays reads. */
object PeriodPatterns {
    @JvmField
    val pattern: Pattern = Pattern.compile(
        "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
        Pattern.CASE_INSENSITIVE)

    /** The group between start and end times sign, or 0 when the group did not match. */
    @JvmStatic
    fun parseGroup(start: Int, end: Int, sign: Int, input: String): Int {
        if (start < 0 || end < 0) {
            return 0
        }
        return Math.multiplyExact(Integer.parseInt(input.substring(start, end)), sign)
    }
}
