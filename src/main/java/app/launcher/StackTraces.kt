package app.launcher

/** Trims a throwable's stack trace for exceptions thrown from helper classes. */
object StackTraces {
    /** Drops every frame up to and including the last one in [className], so the trace starts at the caller. */
    @JvmStatic
    fun <T : Throwable> sanitize(throwable: T, className: String): T {
        val stackTrace = throwable.stackTrace
        val lastIndex = stackTrace.indexOfLast { it.className == className }
        throwable.stackTrace = stackTrace.copyOfRange(lastIndex + 1, stackTrace.size)
        return throwable
    }
}
