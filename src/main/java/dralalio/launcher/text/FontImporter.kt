/*
 * Imports a user-picked font file into the launcher's font storage and applies it, and also keeps
 * the saved main font scale in line with a queried value and adds switch tiles to a settings
 * dialog. importFont runs in order: the system content picker, a file-name check, a copy into one
 * of the repository's two directories, a typeface load, pruning of the font directory through
 * pruneFontCache, and then one of two follow-up actions. Several constructor collaborators are
 * cast to concrete types inside the methods, so the objects passed in must be those types at
 * runtime.
 */
package dralalio.launcher.text

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.launcher.ActionHandler4
import app.launcher.ActionRunner2
import common.ActionView
import app.launcher.ActivityLauncher
import app.launcher.EasterEggHost
import app.launcher.AuthService
import app.launcher.Badges
import app.launcher.SupportDialogState
import common.CollectionUtils
import app.launcher.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import app.launcher.DialogHost
import common.Dialogs
import app.launcher.DispatchFunction
import app.launcher.EmptyMarker7
import app.launcher.ErrorReporter2
import app.launcher.UriHelpers
import app.launcher.FontResolver
import app.launcher.FontSettingsAction
import app.launcher.GiftAction
import common.LauncherHost
import app.launcher.FontFiles
import app.launcher.FontOption
import common.QueryResponse
import common.QueryService
import app.launcher.Repository
import app.launcher.SelectionItem
import common.SettingsStore
import app.launcher.TaskExecutor
import app.launcher.WidgetResult
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Holds the collaborators used by the companion functions and methods; fontStore must be a
 * FontRepository, activityLauncher an EasterEggHost, settings a SettingsStore and scaleRepository
 * a QueryService, or the casts below throw ClassCastException.
 */
class FontImporter(
    @JvmField val fontStore: Repository,
    private val context: Context,
    private val callback: CoroutineScope,
    @JvmField val prefs: SharedPreferences,
    @JvmField val scaleRepository: AuthService,
    private val fontLoader: TaskExecutor,
    @JvmField val scope: Badges,
    @JvmField val settings: EmptyMarker7,
    @JvmField val host: DialogHost,
    private val activityLauncher: ActivityLauncher,
) {
    @JvmField val fontPicker = FontResolver(context, false)

    companion object {
        // Any failure after a completed pick ends with the ActionHandler4(17) action, while a
        // cancelled pick returns with no action at all.
        suspend fun importFont(importer: FontImporter) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            val result = (importer.activityLauncher as EasterEggHost).startForResult(intent, 5404, null)
            // -1 is Activity.RESULT_OK, so a cancelled or failed pick returns here before either
            // follow-up action is dispatched.
            if (result == null || result.resultCode != -1) return

            val uri = result.data?.data
            var success = false
            // With the settings state disabled nothing is copied and success stays false, so the
            // failure action runs.
            if (uri != null && (importer.settings as SettingsStore).state.enabled) {
                val ctx = importer.context
                val info = UriHelpers.query(ctx, uri)
                if (info != null) {
                    // Keeps only the last path part of the reported name, so "fonts/My.ttf"
                    // becomes "My.ttf" and "../x" becomes "x"; a bare "..", "." or an empty name
                    // is rejected.
                    val name = info.name?.let { File(it).name }
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }

                    if (name != null) {
                        // An unreadable or unpermitted URI gives null here instead of an
                        // exception, which leads to the failure action.
                        val input = try {
                            ctx.contentResolver.openInputStream(uri)
                        } catch (_: FileNotFoundException) {
                            null
                        } catch (_: SecurityException) {
                            null
                        }

                        if (input != null) {
                            // Files up to 8 MB go to fontDir, larger ones to noBackupDir
                            val isTtfFile = info.size <= 8_000_000L
                            try {
                                val fontRepository = importer.fontStore as FontRepository
                                // mkdir returns false when the directory already exists; that
                                // result is ignored and only makes sure both targets are present.
                                fontRepository.fontDir.mkdir()
                                fontRepository.noBackupDir.mkdir()

                                val targetDir = if (isTtfFile) fontRepository.fontDir else fontRepository.noBackupDir
                                val fontFile = File(targetDir, name)
                                // use closes both streams; a file with the same name in the target
                                // directory is overwritten.
                                input.use { FileOutputStream(fontFile).use { out -> input.copyTo(out) } }

                                val typeface = FontFiles.loadTypeface(fontFile)
                                // A file that does not load as a typeface is removed again, so
                                // rejected files do not stay behind.
                                if (typeface == null) {
                                    fontFile.delete()
                                } else if (!isTtfFile || importer.pruneFontCache(fontFile)) {
                                    fontRepository.setCustomFont(fontFile, typeface)
                                    success = true
                                }
                            } catch (ex: Exception) {
                                // Any exception from copying, loading or pruning is reported and
                                // leaves success false.
                                ErrorReporter2.report(ex)
                            }
                        }
                    }
                }
            }

            if (success) {
                (importer.activityLauncher as EasterEggHost).refresh(importer.callback)
                delay(50)
                ActionDispatcher.launch(importer.scaleRepository, FontSettingsAction(importer, 0))
            } else {
                ActionDispatcher.launch(importer.scaleRepository, ActionHandler4(17))
            }
        }

        /**
         * The form the Java callers use, with the default-argument mask last. The callers pass
         * every argument themselves, so the mask changes nothing here.
         */
        @JvmStatic
        fun enqueueMessage(
            builder: SupportDialogState,
            importer: FontImporter,
            item: SelectionItem,
            text: CharSequence,
            summary: String?,
            message: FontOption,
            actionView: ActionView?,
            use24H: Boolean,
            mask: Int,
        ) = enqueueMessage(builder, importer, item, text, summary, message, actionView, use24H)

        @JvmStatic
        fun enqueueMessage(
            builder: SupportDialogState,
            importer: FontImporter,
            item: SelectionItem,
            text: CharSequence,
            summary: String? = null,
            message: FontOption,
            actionView: ActionView? = null,
            use24H: Boolean = false,
        ) {
            // The counter value is taken before it is incremented, so with numberCounter at 3 this
            // tile's GiftAction gets 3 and the builder moves on to 4.
            val pos = builder.numberCounter
            builder.numberCounter++
            Dialogs.addSwitchTile(
                builder, item, text,
                summary = summary,
                action = GiftAction(pos, message, null),
                actionView = actionView,
                callbacks = DispatchFunction(25, message, importer),
                use24H = use24H,
            )
        }
    }

    /**
     * Sends the current scale to the query service and stores the answer under the main font scale
     * key.
     */
    suspend fun syncFontScale() {
        val repository = fontStore as FontRepository
        val currentScale = repository.fontScale
        val result = (scaleRepository as QueryService).query(ActionRunner2(0, currentScale)) as QueryResponse
        // An empty response leaves the stored scale untouched.
        if (result.items.isNotEmpty()) {
            // Only the last item counts; items [1.0, 1.15] give 1.15f.
            val newScale = (CollectionUtils.last(result.items) as Number).toFloat()
            // Writes only when the value changed, so an equal answer skips the preferences edit.
            if (currentScale != newScale) {
                val ed = prefs.edit()
                ed.putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", newScale)
                ed.apply()
            }
        }
    }

    // Keeps the font directory at no more than 9 other files and 4 MB in total, deleting the oldest first
    fun pruneFontCache(newFile: File): Boolean {
        // Returns true when the new file may be kept and false when it must not be applied.
        val repository = fontStore as FontRepository
        val selectedFontName = repository.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null)
        var activeFont: File?

        activeFont = repository.fontDir

        if (selectedFontName != null) {
            val file = File(activeFont, selectedFontName)
            // The currently selected font is deleted when it is over 1 MB; if that delete fails,
            // pruning stops with false. A new file that has the selected name and is over 1 MB is
            // the one removed, and the existence check below then fails.
            if (file.exists() && file.length() > 1_000_000L) {
                if (!file.delete()) activeFont = null
            }
        }

        if (activeFont == null || !newFile.exists()) return false

        val newSize = newFile.length()

        while (true) {
            val files = activeFont.listFiles()
            val filtered = files?.filter { it.isFile && it != newFile }

            // A null listing or a directory holding only the new file needs no pruning.
            if (filtered.isNullOrEmpty()) return true

            val totalSize = filtered.sumOf { it.length() }
            // Example: five other files of 300 KB each plus a 3 MB new file total 4.5 MB, which is
            // above 4 MB, so the oldest file is deleted and the loop checks again.
            if (filtered.size <= 9 && totalSize + newSize <= 4_000_000L) break

            val deleted = try {
                // The oldest file is picked by its lastModified time.
                filtered.minByOrNull { it.lastModified() }?.delete() ?: false
            } catch (_: SecurityException) {
                false
            }

            // When the oldest file cannot be deleted, the new file is removed instead so the
            // directory does not grow past its limits.
            if (!deleted) {
                newFile.delete()
                return false
            }
        }

        return true
    }

}
