package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin single (ServiceFactory kind 13): what TrackerHost runs the update of app, shortcut and
 * widget rows with (change kind 3, ShortcutLoadTask mode 1).
 */
public final class StorageClient {
    public final CoroutineScope scope;
    public final Badges badges;
    public final Database database;
    public final TaskFactory2 factory;

    public StorageClient(CoroutineScope scope, Badges badges, Database database, TaskFactory2 factory) {
        this.scope = scope;
        this.badges = badges;
        this.database = database;
        this.factory = factory;
    }
}
