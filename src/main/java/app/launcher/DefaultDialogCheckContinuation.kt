/*
 * Decides whether the set-as-default onboarding dialog applies, then in either case marks the
 * screen stack active and dispatches its current screen.
 */
package app.launcher

import java.util.Locale

private suspend fun defaultDialogCheck(owner: IntroSettings) {
        val store = owner.preferenceStore
        val isEnglish = Locale.getDefault().language == "en"
        // Enabled only under an English default locale, and a missing flag counts as false.
        val isDefaultDialogEnabled = isEnglish &&
            (store.flags.getBoolean("show_onboarding_set_as_default_dialog") ?: false)

        if (isDefaultDialogEnabled) {
            if (!owner.badges.resolve()) owner.preferenceStore.sync()
            owner.screenStack.active = true
        } else {
            owner.screenStack.active = true
        }
        owner.screenStack.dispatchCurrentScreen()
}
