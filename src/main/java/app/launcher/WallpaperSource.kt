package app.launcher

import android.app.WallpaperManager
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Where a wallpaper's image comes from (a file, a drawable): each call opens a new stream of the
 * encoded image, which the caller closes.
 */
interface WallpaperSource {
    @Throws(IOException::class)
    suspend fun openInputStream(): InputStream
}

/**
 * Sets the image as the wallpaper of [which] (WallpaperManager.FLAG_SYSTEM and/or FLAG_LOCK); null
 * sets both.
 */
suspend fun WallpaperSource.setAsWallpaper(wallpaperManager: WallpaperManager, which: Int?) {
    openInputStream().use { stream ->
        if (which == null) {
            wallpaperManager.setStream(stream)
        } else {
            wallpaperManager.setStream(stream, null, true, which)
        }
    }
}

suspend fun WallpaperSource.writeTo(file: File) {
    openInputStream().use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
}
