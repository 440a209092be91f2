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
}
