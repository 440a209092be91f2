/*
 * Suspends a coroutine while a shortcut pin request is handled. A PinResultHandler holding the
 * continuation is queued on the dispatcher's load lock. The manager is then signalled ready, and
 * the pin request is checked for validity.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.suspendCancellableCoroutine

// ============================================================================
// Feature: Shortcut Pinning
// ============================================================================

class PinShortcutTask(
    private val shortcutPinManager: ShortcutPinManager,
    private val request: LauncherApps.PinItemRequest,
    private val info: ShortcutInfo,
    private val session: PinSession,
) {
    suspend fun execute(): Any? = suspendCancellableCoroutine<Any?> { coroutine ->
        val resultHandler = PinResultHandler(
            manager = shortcutPinManager,
            deferred = coroutine,
            request = info,
            session = session,
        )

        // If the coroutine is cancelled, a CallbackHandler built from the manager and this handler
        // is invoked.
        coroutine.invokeOnCancellation(CallbackHandler(13, shortcutPinManager, resultHandler))

        (shortcutPinManager.dispatchers as QueryDispatcher).loadLock.add(resultHandler)

        shortcutPinManager.readySignal.onReady()

        val isValid = AndroidApiHelper.isValidPinRequest(request)
        // Throwing inside the suspend block fails the coroutine with this exception, even though
        // the handler has already been queued.
        if (!isValid) {
            throw UserCanceledShortcutCreationException(0)
        }
    }
}
