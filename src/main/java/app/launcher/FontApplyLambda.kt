package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.text.FontImporter
import dralalio.launcher.text.FontRepository
import kotlinx.coroutines.delay

class FontApplyLambda(private val result: ResultItem, private val importer: FontImporter) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        when(val r = result) {
            is FontTarget -> {
                val f = importer.fontStore as FontRepository
                // This throws IllegalArgumentException when the chosen value equals the
                // repository's fontType, so the restart below never runs for that value.
                require(r.value != f.fontType)
                f.fontType = r.value
                ActionDispatcher.dispatch(f.eventSource, "font_changed")
                // The scale is stored and the change event is dispatched before the process
                // restarts, so both happen before the process goes away.
                f.restartProcess()
            }
            is SuccessItem -> {
                val tf = FontFiles.loadTypeface(r.file)
                // The custom font is applied only if the typeface loaded and the setting is
                // enabled. Otherwise a settings action with code 2 is posted.
                if ((importer.settings as ProBadgeController).state.isPro && tf != null) {
                    val fs = importer.fontStore as FontRepository
                    fs.setCustomFont(r.file, tf)
                } else {
                    ActionDispatcher.dispatch(importer.scaleRepository, FontSettingsAction(importer, 2))
                }
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }
}

/**
 * The "Add custom font" button of the font picker sheet: shows the dialog that explains custom
 * fonts and starts the file picker (FontSettingsAction option 2). Called as a suspend function of
 * the button's result and view; it completes without suspending.
 */
class AddFontLambda(
    private val importer: FontImporter,
    private val continuation: kotlin.coroutines.Continuation<Any?>?,
    private val label: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(result: Any?, hostView: Any?, continuation: Any?): Any? {
        ActionDispatcher.dispatch(importer.scaleRepository, FontSettingsAction(importer, 2))
        return Unit
    }
}

/** Picker row styles for the font in use (the hybrid custom font or the remote font). */
object FontPreview {
    /** The main typeface of [typefaces] at [scale] times the primary text size. */
    @JvmStatic
    fun create(typefaces: TypefaceSet, scale: Float): FontOption =
        FontOption(typefaces.holder.typeface, scale)
}
