/*
 * Resolves a Verifier from the activity's Koin scope and starts an email check on it. The
 * file-level opt-in allows the internal getKoinScope API.
 */
@file:OptIn(KoinInternalApi::class)

package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// ============================================================================
// Feature: Access Denied
// ============================================================================

class AccessDeniedTask2(
    private val activity: AccessDeniedActivity,
) {
    suspend fun execute() {
        val provider = activity.getKoinScope()

        // The cast below throws ClassCastException if the scope binds Verifier to something other
        // than EmailVerifier.
        val navigator: Verifier = provider.get(
            clazz = Verifier::class,
            qualifier = null,
            parameters = null,
        )

        (navigator as EmailVerifier).launchEmailCheck()
    }
}
