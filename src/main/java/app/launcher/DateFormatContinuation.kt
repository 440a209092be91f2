/*
 * Updates a ProLaunchAction's unlock flag and formatted date from its earliest purchase time; a
 * null time leaves both untouched.
 */
package app.launcher

import java.text.DateFormat
import java.util.concurrent.TimeUnit

suspend fun ProLaunchAction.updateFormattedEarliestPurchaseDate() {
    val date = findEarliestPurchaseTime(this)

    if (date != null) {
        this.isUnlocked = !ContinuationRunner2.isWithinDay(date, TimeUnit.DAYS.toMillis(1))
        this.formattedDate = try {
            DateFormat.getDateInstance().format(date)
        } catch (e: IllegalArgumentException) {
            // A formatting failure is logged and stores null rather than propagating.
            ErrorReporter2.log(e, "Cannot format $date")
            null
        }
    }
}
