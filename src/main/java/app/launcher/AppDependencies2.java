/*
 * Holds final references to eight launcher services plus the Android Context, all set once in the
 * constructor. createSnapshot hands the same references to a new DependencySnapshot, so the holder
 * and every snapshot share those objects.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class AppDependencies2 {
    public final UserProfileCache backup;
    public final Database database;
    public final AuthService authService;
    public final Context context;
    public final Repository repository;
    public final TaskExecutor taskExecutor;
    public final Badges badges;
    public final Analytics analytics;
    public final Rules rules;

    public AppDependencies2(UserProfileCache backup, Database database, AuthService authService, Context context, Repository repository, TaskExecutor taskExecutor, Badges badges, Analytics analytics, Rules rules) {
        this.backup = backup;
        this.database = database;
        this.authService = authService;
        this.context = context;
        this.repository = repository;
        this.taskExecutor = taskExecutor;
        this.badges = badges;
        this.analytics = analytics;
        this.rules = rules;
    }

    /**
     * Builds a new DependencySnapshot on each call, passing the fields in the same order as this
     * class's constructor parameters.
     */
    public final DependencySnapshot createSnapshot() {
        return new DependencySnapshot(this.backup, this.database, this.authService, this.context, this.repository, this.taskExecutor, this.badges, this.analytics, this.rules);
    }
}
