package app.launcher

import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the settings store's backupTask on the IO dispatcher, writing into stream, and suspends the
 * caller until it finishes.
 */
suspend fun writeBackupStream(owner: BackupRestorer, stream: OutputStream) {
    (owner.settings as SettingsStore).run {
        withContext(Dispatchers.IO) {
            backupTask(stream)
        }
    }
}
