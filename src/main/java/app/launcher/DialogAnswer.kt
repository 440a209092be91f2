@file:JvmName("DialogAnswer")

package app.launcher

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows on [navigator] the dialog sheet that [configure] fills in (a DialogBuilder) and waits for
 * the answer it is closed with: the sign of the button pressed, NEUTRAL when it is dismissed.
 */
suspend fun checkLicense(navigator: AuthService, configure: Function1<*, *>): SignValue =
    suspendCancellableCoroutine { continuation ->
        navigator.showDialog { builder: DialogBuilder ->
            @Suppress("UNCHECKED_CAST")
            (configure as Function1<Any?, Any?>).invoke(builder)
            builder.setOnDialogClosedListener { _: Any?, answer: SignValue ->
                if (continuation.isActive) continuation.resume(answer)
            }
        }
    }
