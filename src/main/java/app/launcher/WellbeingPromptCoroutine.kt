/*
 * Shows the wellbeing join prompt and stores the current time as the dismissal timestamp. A
 * positive answer acknowledges the migration tip. The prompt view is then hidden.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R

suspend fun WellbeingPrompt.invokeSuspend(view: View) {
    val result = controller.promptDwiJoin(context.getString(R.string.usage_breaker))
    joinPromptShown = true
    prefs.edit().putLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", System.currentTimeMillis()).apply()
    if (result == DialogResult.POSITIVE) {
        controller.markMigrationTipAcknowledged()
    }
    WellbeingPrompt.hidePrompt(this, view)
}
