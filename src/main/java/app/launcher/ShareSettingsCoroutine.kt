/*
 * Suspending extension that passes "pref_share" to trackPreference, then calls fetchInvite.
 */
package app.launcher

suspend fun CommunityPrefScreen.shareSettings() {
    CoroutineLauncher.trackPreference(navigator, "pref_share")
    inviteConfig.fetchInvite()
}
