package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin single (ServiceFactory kind 25): what the package-change handler (ActionLambda2 kind 8)
 * rebuilds the app rows and icons of changed packages with. Like StorageService, the Clock3 key
 * resolves to the row factory (TaskFactory2).
 */
public final class IconCacheService {
    public final ActionsHelper indexer;
    public final CoroutineScope scope;
    public final Badges cache;
    public final Database database;
    public final UserProfileCache backup;
    public final TaskFactory2 clock;
    public final AppComponents components;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    public IconCacheService(ActionsHelper indexer, CoroutineScope scope, Badges cache, Database database, UserProfileCache backup, TaskFactory2 clock, AppComponents components, PackageManager packageManager, SharedPreferences preferences) {
        this.indexer = indexer;
        this.scope = scope;
        this.cache = cache;
        this.database = database;
        this.backup = backup;
        this.clock = clock;
        this.components = components;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }
}
