/*
 * Each command reads state through the activity, its system services or the preferences from the
 * Koin container, and turns it into text. It then shows the text with showDialog and the shared
 * dialogs presenter. The database commands copy the Room files on the IO dispatcher before they
 * show a result or exit. The top-level message builders read the same activity and return a
 * DialogMessage without showing it, so the caller decides how to present it. Failures meant for
 * the user are thrown as SecretCommandException.
 */
package app.launcher

import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.text.format.Formatter
import android.view.View
import androidx.core.content.edit
import dralalio.launcher.secretcmd.SecretCommandException
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The diagnostic secret commands: each one reads the state of the app or the device and shows it
 * in a text dialog on the home activity, or resets a piece of launcher state.
 */
class DebugCommands(val activity: Activity) : KoinComponent {

    /**
     * One presenter, built on the activity, serves every dialog these commands open, including
     * those opened by the extension commands.
     */
    val dialogs = DialogPresenter(activity)

    /** The launcher's preferences; the migration progress (the stored app version) is kept there. */
    val migrationPreferences: SharedPreferences
        get() = get()

    fun showCrashUserId() {
        // The value is null when nothing was ever stored under this key, and the dialog then reads
        // "none".
        val crashUserId = migrationPreferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
        showDialog(dialogs) { textMessage("Crash user id", crashUserId ?: "none") }
    }

    /** The onboarding steps are kept as bit flags; clearing them shows every step again. */
    fun resetOnboarding() {
        // After the key is removed, the next read falls back to its default, so every onboarding
        // step counts as not done; edit applies the change asynchronously.
        migrationPreferences.edit { remove("dralalio.launcher.key.ONBOARDING_FLAGS") }
    }

    /** A home app that exits is started again by the system. */
    fun restartLauncher() {
        exitProcess(0)
    }

    /** Copies the database files (with the write-ahead log) to the app's external files folder. */
    suspend fun exportDatabase() {
        // getExternalFilesDir returns null when shared storage is not mounted; the command stops
        // here instead of copying to nowhere.
        val exportDirectory = activity.getExternalFilesDir(null)
            ?: throw SecretCommandException("External storage is not available")
        withContext(Dispatchers.IO) {
            // The database path always lies inside the app's databases folder, so its parent
            // exists and the !! holds.
            copyDatabaseFiles(activity.getDatabasePath(DATABASE_NAME).parentFile!!, exportDirectory)
        }
        // The dialog shows the folder path so the exported files can be found on the device.
        showDialog(dialogs) { textMessage("Database exported", exportDirectory.path) }
    }

    /**
     * Puts back the database files that exportDatabase wrote, then exits, so the launcher opens the
     * imported database when it starts again.
     */
    suspend fun importDatabase() {
        val exportDirectory = activity.getExternalFilesDir(null)
        // Only the main file must exist; the -wal and -shm files are optional and are handled by
        // copyDatabaseFiles.
        if (exportDirectory == null || !File(exportDirectory, DATABASE_NAME).exists()) {
            throw SecretCommandException("There is no exported database to import")
        }
        withContext(Dispatchers.IO) {
            // If the export has no -wal or -shm file, the live one is deleted, so no stale log is
            // applied to the imported main file.
            copyDatabaseFiles(exportDirectory, activity.getDatabasePath(DATABASE_NAME).parentFile!!)
        }
        exitProcess(0)
    }

    /** Shares this process's log output as text. */
    suspend fun shareLogs() {
        val logs = withContext(Dispatchers.IO) {
            // "-d" dumps the buffered log and ends, and "--pid" limits it to this process, so
            // readText returns once the stream closes.
            val process = Runtime.getRuntime()
                .exec(arrayOf("logcat", "-d", "--pid", android.os.Process.myPid().toString()))
            process.inputStream.bufferedReader().use { it.readText() }
        }
        // An intent extra travels in a binder transaction (about 1 MB), so only the newest part fits.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, logs.takeLast(100_000))
        // The chooser lets the user pick the receiving app; startActivitySafely starts it.
        startActivitySafely(Intent.createChooser(intent, "Logs"), activity, null)
    }

    /** Android 11 and above; the secret command checks the version first. */
    fun showExitReasons() {
        val manager = activity.getSystemService(ActivityManager::class.java)
        // Process id 0 asks for records of every process of this package, and at most the 10
        // newest are returned.
        val reasons = manager.getHistoricalProcessExitReasons(activity.packageName, 0, 10)
        val text = if (reasons.isEmpty()) {
            "No exit reasons recorded"
        } else {
            reasons.joinToString("\n\n") {
                "${formatTime(it.timestamp)}\nreason ${it.reason}, status ${it.status}, importance ${it.importance}\n${it.description ?: ""}"
            }
        }
        showDialog(dialogs) { textMessage("Exit reasons", text) }
    }

    fun showStorageInfo() {
        // Sizes are the sum of all nested files; "Free" is the usable space on the partition that
        // holds filesDir.
        val text = "Files: ${formatSize(directorySize(activity.filesDir))}\n" +
            "Cache: ${formatSize(directorySize(activity.cacheDir))}\n" +
            "Databases: ${formatSize(directorySize(activity.getDatabasePath(DATABASE_NAME).parentFile))}\n" +
            "Free: ${formatSize(activity.filesDir.usableSpace)}"
        showDialog(dialogs) { textMessage("Storage", text) }
    }

    fun showMemoryInfo() {
        val manager = activity.getSystemService(ActivityManager::class.java)
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        val runtime = Runtime.getRuntime()
        val text = "Available: ${formatSize(memoryInfo.availMem)} of ${formatSize(memoryInfo.totalMem)}\n" +
            "Low memory: ${memoryInfo.lowMemory}\n" +
            "Memory class: ${manager.memoryClass} MB\n" +
            "Heap: ${formatSize(runtime.totalMemory() - runtime.freeMemory())} used, ${formatSize(runtime.maxMemory())} max"
        showDialog(dialogs) { textMessage("Memory", text) }
    }

    fun showBatteryInfo() {
        val powerManager = activity.getSystemService(PowerManager::class.java)
        val text = StringBuilder()
        text.append("Ignoring battery optimizations: ")
            .append(powerManager.isIgnoringBatteryOptimizations(activity.packageName)).append('\n')
        text.append("Power save mode: ").append(powerManager.isPowerSaveMode)
        // Background restriction and standby buckets exist only from Android 9 (API 28).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager = activity.getSystemService(ActivityManager::class.java)
            val usageStatsManager = activity.getSystemService(UsageStatsManager::class.java)
            text.append("\nBackground restricted: ").append(activityManager.isBackgroundRestricted)
            // The bucket is printed as its raw integer constant.
            text.append("\nStandby bucket: ").append(usageStatsManager.appStandbyBucket)
        }
        showDialog(dialogs) { textMessage("Battery", text) }
    }

    fun showPermissionInfo() {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        // requestedPermissions is null when the manifest asks for none, so the list is then empty.
        val permissions = packageInfo.requestedPermissions.orEmpty()
        val flags = packageInfo.requestedPermissionsFlags
        val text = permissions.indices.joinToString("\n") { i ->
            val granted = flags != null && flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
            "${if (granted) "✅" else "❌"} ${permissions[i]}"
        }
        showDialog(dialogs) { textMessage("Permissions", text) }
    }

    fun showHapticsSupport(view: View) {
        val vibrator = activity.getSystemService(Vibrator::class.java)
        val text = StringBuilder()
        text.append("Haptic feedback enabled: ").append(view.isHapticFeedbackEnabled)
        // getSystemService can return null here, and that counts as having no vibrator.
        text.append("\nHas vibrator: ").append(vibrator?.hasVibrator() == true)
        if (vibrator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amplitude control can be queried only from Android 8 (API 26).
            text.append("\nAmplitude control: ").append(vibrator.hasAmplitudeControl())
        }
        showDialog(dialogs) { textMessage("Haptics", text) }
    }

    fun showDomainVerificationStates() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            throw SecretCommandException("This command is only available on Android 12 and above")
        }
        val manager = activity.getSystemService(DomainVerificationManager::class.java)
        val state = manager.getDomainVerificationUserState(activity.packageName)
        // A null state and a state without hosts both lead to the "No domains" text.
        val text = state?.hostToStateMap?.entries?.joinToString("\n") { "${it.key}: ${it.value}" }
        showDialog(dialogs) { textMessage("Domain verification", if (text.isNullOrEmpty()) "No domains" else text) }
    }

    private fun copyDatabaseFiles(fromDirectory: File, toDirectory: File) {
        // These are the main file, its write-ahead log and its shared-memory index, copied as one
        // set.
        for (suffix in listOf("", "-wal", "-shm")) {
            val source = File(fromDirectory, DATABASE_NAME + suffix)
            val target = File(toDirectory, DATABASE_NAME + suffix)
            // A source that is missing deletes the target, so the destination never keeps a log
            // file from another copy of the database.
            if (source.exists()) source.copyTo(target, overwrite = true) else target.delete()
        }
    }

    /**
     * formatFileSize picks the unit and the locale's number format, for example 4096 bytes as
     * about 4.1 kB.
     */
    private fun formatSize(bytes: Long): String = Formatter.formatFileSize(activity, bytes)

    private fun formatTime(time: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(Date(time))

    private fun directorySize(directory: File?): Long =
        directory?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    companion object {
        /** The name DatabaseLoader gives the Room database. */
        private const val DATABASE_NAME = "DataBase"
    }
}

fun appInfoMessage(debugCommands: DebugCommands): DialogMessage {
    val context: Context = debugCommands.activity
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // The installer is null for apps installed without a store, for example over adb, and then
    // shows as "unknown".
    val installer = context.packageManager.getInstallerPackageName(context.packageName)
    val text = "Package: ${context.packageName}\n" +
        "Version: ${packageInfo.versionName} (${packageInfo.versionCode})\n" +
        "Installer: ${installer ?: "unknown"}\n" +
        "First install: ${DateFormat.getDateTimeInstance().format(Date(packageInfo.firstInstallTime))}\n" +
        "Last update: ${DateFormat.getDateTimeInstance().format(Date(packageInfo.lastUpdateTime))}"
    return textMessage("App info", text)
}

fun deviceInfoMessage(debugCommands: DebugCommands): DialogMessage {
    val configuration = debugCommands.activity.resources.configuration
    val text = "Manufacturer: ${Build.MANUFACTURER}\n" +
        "Model: ${Build.MODEL}\n" +
        "Device: ${Build.DEVICE}\n" +
        "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
        "Build: ${Build.DISPLAY}\n" +
        "Locale: ${configuration.locales[0]}"
    return textMessage("Device info", text)
}

fun displayInfoMessage(debugCommands: DebugCommands): DialogMessage {
    val resources = debugCommands.activity.resources
    val metrics = resources.displayMetrics
    val configuration = resources.configuration
    val text = "Size: ${metrics.widthPixels} x ${metrics.heightPixels} px\n" +
        "Size: ${configuration.screenWidthDp} x ${configuration.screenHeightDp} dp\n" +
        "Density: ${metrics.density} (${metrics.densityDpi} dpi)\n" +
        "Font scale: ${configuration.fontScale}"
    return textMessage("Display info", text)
}
