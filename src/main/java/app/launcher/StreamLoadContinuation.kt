/*
 * Opens a stream from the source and applies it as wallpaper. The use call closes the stream
 * afterwards, and a feature flag chooses between a direct setStream call and a buffered copy.
 */
package app.launcher

import dralalio.launcher.theming.ThemeManager
import java.io.InputStream

internal class StreamLoadContinuation(
    private val loader: StreamSource,
    private val bufferSize: Int?,
    private val theme: ThemeManager,
) {

    suspend operator fun invoke(): Any {
        val stream = loader.open()
        return stream.use(::applyStream)
    }

    private fun applyStream(stream: InputStream): Any {
        if (!FeatureFlags.useBufferedCopy) {
            theme.wallpaperManager.setStream(stream)
            return Unit
        }

        val bufferSize = bufferSize
        // A null buffer size falls back to 1.
        return WallpaperStreams.copy(theme.wallpaperManager, stream, bufferSize ?: 1)
    }
}
