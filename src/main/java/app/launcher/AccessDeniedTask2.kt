package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity

// ============================================================================
// Feature: Access Denied
// ============================================================================

class AccessDeniedTask2(
    private val activity: AccessDeniedActivity,
) {
    /**
     * Looks up the Verifier for this activity and starts its email check; nothing else runs
     * afterwards.
     */
    suspend fun execute() {
        val provider = ActivityContextProvider.forActivity(activity)

        // A null default means no fallback Verifier, and the cast below requires an EmailVerifier.
        val navigator: Verifier = provider.resolve(
            key = Verifier::class,
            defaultValue = null,
            requestedScope = null,
        )

        (navigator as EmailVerifier).launchEmailCheck()
    }
}
