package app.launcher

/**
 * Syncs the launcher's data with the backend. LauncherInitializer gets the bound instance and
 * casts it to its implementation (SyncServiceImpl) to start the sync job in its scope; the secret
 * command asks for a sync right away.
 */
interface SyncService {
    fun syncNow()
}
