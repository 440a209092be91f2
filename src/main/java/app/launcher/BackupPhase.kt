package app.launcher

/** The user's choice on the backup & restore sheet (BackupModeSetter levels 0 to 2). */
enum class BackupPhase {
    EXPLAIN_EXCLUDED_DATA,
    CREATE_BACKUP,
    RESTORE_BACKUP,
}
