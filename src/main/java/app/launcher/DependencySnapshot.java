/*
 * A holder for the services passed in, plus two DAOs taken from the database when the holder is
 * built. Later readers use these fields and do not look anything up again.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class DependencySnapshot {
    public final UserProfileCache backup;
    public final Database appDatabase;
    public final CoroutineScopeHolder authService;
    public final Context context;
    public final Repository repository;
    public final TaskExecutor taskExecutor;
    public final Badges itemRepository;
    public final Analytics analytics;
    public final Rules rules;
    public final BatchDatabase notificationDao;
    public final TimeSlotProvider sender;
    public final TimeSlotProvider timeSlotProvider;

    public DependencySnapshot(UserProfileCache backup, Database database, CoroutineScopeHolder authService, Context context, Repository repository, TaskExecutor taskExecutor, Badges badges, Analytics analytics, Rules rules) {
        this.backup = backup;
        this.appDatabase = database;
        this.authService = authService;
        this.context = context;
        this.repository = repository;
        this.taskExecutor = taskExecutor;
        this.itemRepository = badges;
        this.analytics = analytics;
        this.rules = rules;
        // The DAOs are fetched once in the constructor, so the database must already be usable
        // when the holder is built.
        this.notificationDao = database.notificationDao();
        this.sender = database.launchDao();
        // Both fields refer to the same launch DAO object.
        this.timeSlotProvider = this.sender;
    }
}
