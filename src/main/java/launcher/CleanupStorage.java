package launcher;

import app.launcher.Badges;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * What TrackerHost runs the cleanup of removed packages with (change kind 4).
 */
public final class CleanupStorage {
    public final CoroutineScope scope;
    public final Badges badges;
    public final Database database;

    public CleanupStorage(CoroutineScope scope, Badges badges, Database database) {
        this.scope = scope;
        this.badges = badges;
        this.database = database;
    }
}
