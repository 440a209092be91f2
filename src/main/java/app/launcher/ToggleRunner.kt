/*
 * Suspends on the verifier's Google verification call with false, and does nothing more.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

suspend fun runToggle(verifier: EmailVerifier, scope: CoroutineScope) {
    verifier.verifyWithGoogle(false)
}
