package app.launcher

/** The user's choice once a backup file is saved (BackupModeSetter levels 3 to 5). */
enum class BackupAction {
    TRANSFER_BACKUP,
    BACKUP_PRO,
    OPEN_DOWNLOAD_FOLDER,
}
