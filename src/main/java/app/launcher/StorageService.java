package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin single (ServiceFactory kind 2): what TrackerHost runs the app-row update with
 * (change kind 2, ShortcutLoadTask mode 0).
 */
public final class StorageService {
    public final CoroutineScope scope;
    public final Badges badges;
    public final Database database;
    public final TaskFactory2 factory;

    public StorageService(CoroutineScope scope, Badges badges, Database database, TaskFactory2 factory) {
        this.scope = scope;
        this.badges = badges;
        this.database = database;
        this.factory = factory;
    }
}
