package app.launcher

import kotlinx.coroutines.delay

/**
 * Waits ten seconds, then notifies null and reloads icons if nothing loaded.
 */
suspend fun IconPackController.loadIconPack() {
  delay(10000L)

  if (!isLoaded()) {
    iconPackState.notifyChanged(null)

    reloadIcons()
  }
}
