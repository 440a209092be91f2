package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reads the wallpaper's id and colours ([WallpaperColorLoader]); null when nothing needs to be
 * refreshed or no palette could be built.
 */
suspend fun WallpaperPalette.load(): WallpaperUpdate? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        WallpaperColorLoader(this, continuation).invokeSuspend(Unit)
    }
