/*
 * Runs the backup and restore flows by asking the event bus for the user's choice at each step and
 * branching on the answer. handleBackupState routes a chosen phase to performBackup,
 * pickBackupFile or chooseBackupAction, and both pickBackupFile and chooseBackupAction can route
 * back to it. performBackup writes the file off the main thread, then hands it to saveBackup.
 * saveBackup and restoreFromFile can call each other repeatedly. restoreFromUri checks the picked
 * file, restores it on the IO dispatcher and ends the process on success.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.backup.BackupException
import dralalio.launcher.util.FileSaver
import dralalio.launcher.util.FileSaver.FileSaveException
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Receives user intent for performing backup and restore operations, and collaborates with view to
 * execute the user intent.
 */
class BackupRestorer(
        val scope: CoroutineScope,
        val eventBus: CoroutineScopeHolder,
        val settingsRepository: DefaultsHolder,
        val context: Context,
        val activityLauncher: ActivityLauncher,
        val errorHandler: ErrorReporter,
        val widgetHostHolder: Orientation,
        val uiState: SheetHost,
        val emailVault: AccessDeniedNavigator,
        val permissionRequester: PermissionChecker) : BackupActions {

    /**
     * If the query answer is anything but POSITIVE, control returns to handleBackupState instead
     * of opening the picker.
     */
    override suspend fun pickBackupFile() {
        val signalPermitReqDisplay = eventBus.query(ActionHandler4(4))
        if (signalPermitReqDisplay.value != SignValue.POSITIVE) {
            handleBackupState()
            return
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
        // Requires activityLauncher to also be an EasterEggHost, or the cast throws
        // ClassCastException. A null result, a non-OK result code or a missing URI each end the
        // method with no message.
        val result = (activityLauncher as EasterEggHost).startForResult(intent, 5404, null) ?: return
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val fileUri = result.data?.data ?: return
        // No confirmation is asked here, because warnBeforeRestore is false.
        restoreFromUri(fileUri, false)
    }

    /**
     * A POSITIVE answer ends the flow. NEGATIVE or NEUTRAL go back to saveBackup, which may call
     * this method again, so the two alternate until one of them reaches a terminal branch.
     */
    override suspend fun restoreFromFile(file: File) {
        // Throws IllegalArgumentException before any query when the file is missing.
        require(file.exists()) { "Backup file must exist." }

        val signalPermitReqDisplay = eventBus.query(ActionLambda2(20, file))
        when (signalPermitReqDisplay.value) {
            SignValue.POSITIVE -> {
            }
            SignValue.NEGATIVE -> {
                saveBackup(file)
            }
            SignValue.NEUTRAL -> {
                saveBackup(file)
            }
        }
    }

    override suspend fun handleBackupState() {
        // The query fills this reference. If its element is left unset, the null branch below ends
        // the flow.
        val outcomeContext = Ref.ObjectRef<BackupPhase>()
        eventBus.query(ResultCapture(outcomeContext, 1))

        when (outcomeContext.element) {
            BackupPhase.CREATE_BACKUP -> {
                performBackup()
            }
            BackupPhase.RESTORE_BACKUP -> {
                pickBackupFile()
            }
            BackupPhase.EXPLAIN_EXCLUDED_DATA -> {
                chooseBackupAction()
            }
            null -> {
                // no-op
            }
        }
    }

    suspend fun performBackup() {
        // Permission is only requested when StorageAccess says it is needed. A denial returns
        // before any progress job starts.
        if (!StorageAccess.permissionNotNeeded) {
            val hasPermission = permissionRequester
                    .requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!hasPermission) {
                return
            }
        }

        // The job started here is cancelled at the end of the method, after a success or after
        // either caught exception.
        val processJob = ActionDispatcher.dispatch(eventBus, ActionHandler4(5))
        val processStartTime = System.currentTimeMillis()
        try {
            val outputFileName = settingsRepository.createBackupFileName()
            val processBackupFile = withContext(Dispatchers.IO) {
                FileSaver.save(context, outputFileName, StorageLocation.DOWNLOADS, null) { output ->
                    settingsRepository.writeBackup(output)
                }
            }
            if (!processBackupFile.exists()) {
                throw FileSaveException("Backup file not found.")
            }

            // For example, a save taking 400 ms waits a further 1100 ms, so the progress stays up
            // for at least 1500 ms. A save taking 2000 ms waits nothing.
            val consumedMs = System.currentTimeMillis() - processStartTime
            val minBackupDialogShowMs = 1500
            if (consumedMs < minBackupDialogShowMs) {
                delay(minBackupDialogShowMs - consumedMs)
            }

            // This call is inside the try block, so a FileSaveException or BackupException thrown
            // during the follow-up flow is also reported through errorHandler.
            saveBackup(processBackupFile)
        } catch (ex: FileSaveException) {
            errorHandler.handle(null, ex)
        } catch (ex: BackupException) {
            errorHandler.handle(null, ex)
        }
        // Skipped if any other exception, including coroutine cancellation, leaves the try block.
        ActionDispatcher.cancel(eventBus, processJob, cancelPending = false)
    }

    suspend fun restoreFromUri(uri: Uri, warnBeforeRestore: Boolean) {
        val queryResult = UriHelpers.query(context, uri)
        val fileName = queryResult?.name
        // A null query result and a null name are handled the same way.
        if (fileName == null) {
            ActionDispatcher.execute(eventBus, ActionHandler4(7))
            return
        }
        // For example, "settings.nlb" passes, while "settings.zip" triggers the message and stops.
        if (!fileName.endsWith(".nlb")) {
            ActionDispatcher.execute(eventBus, ToastMessage(fileName, 6))
            return
        }

        if (warnBeforeRestore) {
            val signalPermitReqDisplay = eventBus.query(ToastMessage(fileName, 7))
            if (signalPermitReqDisplay.value != SignValue.POSITIVE) {
                return
            }
        }

        try {
            withContext(Dispatchers.IO) {
                settingsRepository.restoreBackup(uri)
            }
            ActionDispatcher.execute(eventBus, ActionHandler4(8))
            // Terminates the process after a successful restore, so this method only returns on
            // failure or when the user declines.
            exitProcess(0)
        } catch (ex: BackupException) {
            // Every failure kind uses the same message. CORRUPTED is reported through
            // errorHandler, and the other kinds are reported through the event bus.
            val extraInfo = context.getString(R.string.backup_restore_failed)
            when (ex.kind) {
                BackupException.Kind.FAILED -> {
                    ActionDispatcher.execute(eventBus, ToastMessage(extraInfo, 8))
                }
                BackupException.Kind.NEWER_VERSION_REQUIRED -> {
                    ActionDispatcher.execute(eventBus, DialogActionDispatcher(22, extraInfo, this))
                }
                BackupException.Kind.UNSUPPORTED -> {
                    ActionDispatcher.execute(eventBus, ToastMessage(extraInfo, 9))
                }
                BackupException.Kind.CORRUPTED -> {
                    errorHandler.handle(extraInfo, ex)
                }
            }
        }
    }

    suspend fun saveBackup(file: File) {
        val outcomeContext = Ref.ObjectRef<BackupAction>()
        eventBus.query(DispatchFunction(file, this, outcomeContext, 5))

        when (outcomeContext.element) {
            BackupAction.TRANSFER_BACKUP -> {
                restoreFromFile(file)
            }
            BackupAction.BACKUP_PRO -> {
                // Requires emailVault to be an AccessDeniedNavigatorImpl. The task is dispatched
                // on that object's own scope, not on this class's scope.
                val verifier = emailVault as AccessDeniedNavigatorImpl
                ActionDispatcher.dispatch(verifier.scope, NavigatorTask(verifier, 0))
            }
            BackupAction.OPEN_DOWNLOAD_FOLDER -> {
                IntentLauncher.start(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), context, null)
            }
            null -> {
                // no-op
            }
        }
    }

    suspend fun chooseBackupAction() {
        // A POSITIVE answer opens the help article. Any other answer returns to the phase menu
        // through handleBackupState.
        val signalPermitReqDisplay = eventBus.query(ActionHandler4(6))

        when (signalPermitReqDisplay.value) {
            SignValue.POSITIVE -> {
                ActivityContextProvider.openUrl(context, "https://help.example/article/179-backup-restore")
            }
            SignValue.NEGATIVE, SignValue.NEUTRAL -> {
                handleBackupState()
            }
        }
    }

    companion object;
}
