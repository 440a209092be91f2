package app.launcher

import dralalio.launcher.theming.ThemeManager
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ThemeSetup(themeManager: ThemeManager): Any? = suspendCancellableCoroutine { continuation ->
  // The listener resumes the continuation; it is unregistered if the caller is cancelled.
  val listener = WallpaperSetTracker(themeManager, continuation)
  // Until the tracker resumes the continuation, the caller stays suspended with no timeout.
  themeManager.listeners.add(listener)

  // Without this removal, a cancelled caller would leave the listener registered.
  continuation.invokeOnCancellation {
    themeManager.listeners.remove(listener)
  }
}
