/*
 * After a 300 ms pause, applies a font result. A scale item updates the font repository,
 * dispatches "font_changed" and restarts the process. A font file is installed only for pro users
 * whose typeface loads; otherwise a settings action is posted.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.text.FontImporter
import dralalio.launcher.text.FontRepository
import kotlinx.coroutines.delay

class FontApplyLambda(private val result: ResultItem, private val importer: FontImporter) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        when(val r = result) {
            is FontScaleItem -> {
                val f = importer.fontStore as FontRepository
                // Throws IllegalArgumentException when the value equals the current font type, so
                // nothing is changed and no restart happens.
                require(r.value != f.fontType)
                f.fontScale = r.value
                ActionDispatcher.dispatch(f.eventSource, "font_changed")
                f.restartProcess()
            }
            is SuccessItem -> {
                val tf = ComparisonUtils.loadTypeface(r.file)
                if ((importer.settings as ProBadgeController).state.isPro && tf != null) {
                    val fs = importer.fontStore as FontRepository
                    fs.setCustomFont(r.file, tf)
                } else {
                    // Reached when the user is not pro or the typeface came back null.
                    ActionDispatcher.postAction(importer.scaleRepository, FontSettingsAction(importer, 2))
                }
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }
}
