package app.launcher

/**
 * Makes the app crash on purpose, to test crash reporting.
 */
class CrashTester {
    fun crash(): Nothing = throw RuntimeException("Test crash")
}
