package app.launcher;

import android.net.Uri;

import dralalio.launcher.backup.BackupException;

import java.io.OutputStream;

/**
 * The settings backup store (BackupManager): names, writes and restores the backup file.
 */
public interface DefaultsHolder {

    String createBackupFileName();

    void writeBackup(OutputStream outputStream);

    void restoreBackup(Uri uri) throws BackupException;
}
