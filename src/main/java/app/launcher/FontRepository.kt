/*
 * Resolves theme fonts to typefaces. The two bundled theme fonts are read through a FontResolver,
 * while remote fonts are fetched by the host in the given scope. Each in-flight Deferred is
 * memoized per RemoteFont, so concurrent and later callers share one load. The instance registers
 * itself with the host as a cache clearable, and clearing drops every memoized load so the next
 * request starts a new fetch.
 */
package dralalio.launcher.text

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.themes.`ThemeFont$Default`
import dralalio.launcher.themes.`ThemeFont$Pro`
import androidx.core.content.res.ResourcesCompat
import app.launcher.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.ConcurrentHashMap
import app.launcher.CacheClearable
import app.launcher.CrashReporter
import app.launcher.FailedFont
import app.launcher.FontHost
import app.launcher.FontRequest
import app.launcher.FontResolver
import app.launcher.FontResult
import app.launcher.LoadedFont
import app.launcher.RemoteFontRequest

class FontDownloader(
    private val scope: CoroutineScope,
    context: Context,
    private val settings: Repository,
    private val host: FontHost,
) : CacheClearable {
    private val fontResolver = FontResolver(context, false)
    /**
     * Failed loads stay in the map too, so a font that failed keeps yielding FailedFont until
     * clearCache runs.
     */
    private val loadsByFont = ConcurrentHashMap<RemoteFont, Deferred<FontResult>>()

    init {
        (host as CrashReporter).clearables.register(this)
    }

    override fun clearCache() {
        loadsByFont.clear()
    }

    /** Resolves the typeface for [font]; each remote font is loaded once and the load is shared by all callers. */
    suspend fun loadFont(
        font: FontRequest,
        loadInBackground: Boolean,
    ): FontResult {
        return when (font) {
            is `ThemeFont$Default` -> LoadedFont(
                if (loadInBackground) fontResolver.getWorkSansTypeface()
                else fontResolver.getWorkSansTypeface(),
                2,
            )

            is `ThemeFont$Pro` -> LoadedFont(
                if (loadInBackground) ResourcesCompat.getFont(fontResolver.context, R.font.josefin_sans_regular)
                else fontResolver.getJosefinSansTypeface(),
                3,
            )

            is RemoteFontRequest -> {
                val fontJob = loadsByFont.getOrPut(font.font) {
                    scope.async {
                        host.loadRemoteFont(font)
                    }
                }

                try {
                    // Any Throwable raised by awaiting the shared load is returned as a FailedFont
                    // instead of reaching the caller.
                    fontJob.await()
                } catch (exception: Throwable) {
                    FailedFont(exception)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
