package dralalio.launcher.text

import android.content.Context
import android.content.SharedPreferences
import app.launcher.ActivityLauncher
import app.launcher.Analytics3
import app.launcher.EmptyMarker7
import app.launcher.ProfileStore
import app.launcher.Repository
import app.launcher.SizedCache
import app.launcher.Tips
import kotlinx.coroutines.CoroutineScope
import java.io.File
import android.graphics.Typeface
import app.launcher.ClockFont
import app.launcher.FontFiles
import app.launcher.ThemeFontProvider
import app.launcher.TypefaceHolder
import app.launcher.TypefaceSet
import dralalio.launcher.R
import kotlin.system.exitProcess

/**
 * The launcher's font settings and font files, bound under Repository (ServiceFactory2 case 12).
 * Imported fonts of up to 8 MB live in fontDir, which backups copy as "fonts"; larger ones in
 * noBackupDir.
 */
class FontRepository(
    val scope: CoroutineScope,
    val context: Context,
    @JvmField val preferences: SharedPreferences,
    private val sizedCache: SizedCache,
    private val profileStore: ProfileStore,
    private val activityLauncher: ActivityLauncher,
    private val settings: EmptyMarker7,
    private val analytics: Analytics3,
    private val tips: Tips,
) : Repository {

    @JvmField
    val fontDir = File(context.filesDir, "fonts")

    @JvmField
    val noBackupDir = File(context.noBackupFilesDir, "fonts")

    /** The main font scale; FontImporter.syncFontScale writes the same key. */
    var fontScale: Float
        get() = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1f)
        set(value) = preferences.edit().putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", value).apply()

    /**
     * The kind of the main font: 0 the system font, 1 a custom font file, 2 the default font (Work
     * Sans), 3 the Pro font (Josefin Sans), 4 a remote theme font. Unset means the default font.
     */
    var fontType: Int
        get() = preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2)
        set(value) = preferences.edit().putInt("dralalio.launcher.key.FONT_TYPE", value).apply()

    /** Where the font events ("font_changed") are logged. */
    val eventSource: Analytics3
        get() = analytics

    /** The same log as [eventSource]. */
    val actionContext: Analytics3
        get() = analytics

    /** Makes font kind [type] (see [fontType]) the main font; it takes effect after restartProcess. */
    fun applyStyle(type: Int) {
        fontType = type
    }

    /** The typefaces of the current font settings; setCustomFont replaces them. */
    @JvmField
    var typefaceSet: TypefaceSet = buildTypefaceSet(null)

    override fun getTypefaceSet(): TypefaceSet = typefaceSet

    /** The name of the custom font file in use, without its extension ("" when there is none). */
    fun getFontName(): String =
        preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null)
            ?.let { File(it).nameWithoutExtension } ?: ""

    /** Makes the imported [file] (already loaded as [typeface]) the main font. */
    fun setCustomFont(file: File, typeface: Typeface) {
        preferences.edit()
            .putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", file.name)
            .putInt("dralalio.launcher.key.FONT_TYPE", 1)
            .apply()
        typefaceSet = buildTypefaceSet(typeface)
    }

    /**
     * Typefaces are read once when the launcher starts, so a font change takes effect by ending the
     * process; the system starts the home app again. Pending preference writes are flushed first.
     */
    fun restartProcess() {
        preferences.edit().commit()
        exitProcess(0)
    }

    private fun customFontFile(): File? {
        val name = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null) ?: return null
        return listOf(File(fontDir, name), File(noBackupDir, name)).firstOrNull { it.isFile }
    }

    private fun buildTypefaceSet(customTypeface: Typeface?): TypefaceSet {
        val type = fontType
        val custom = if (type == 1) {
            customTypeface ?: customFontFile()?.let { FontFiles.loadTypeface(it) }
        } else null
        val main = when {
            type == 0 -> Typeface.DEFAULT
            custom != null -> custom
            type == 3 -> ThemeFontProvider.load(context, R.font.josefin_sans)
            // The default font; a remote theme font (4) is loaded by FontDownloader, and a custom
            // file that is gone falls back to it as well.
            else -> ThemeFontProvider.load(context, R.font.work_sans)
        }
        val hybrid = custom != null &&
            preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)
        val secondary = if (hybrid) Typeface.DEFAULT else main
        return TypefaceSet(TypefaceHolder(main, secondary), ClockFont(secondary, fontScale))
    }
}
