/*
 * Asks the backup agent's listener access object to ensure its access.
 */
package app.launcher

suspend fun flowCollect(backupAgent: BackupAgent) {
    val listenerAccess = backupAgent.listenerAccess
    listenerAccess.ensureListenerAccess()
}
