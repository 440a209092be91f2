/*
 * Holds four dependencies, a repository, settings, a context and a scheduler, set once at
 * construction. It defines no behavior of its own.
 */
package app.launcher;

import android.content.Context;

public final class Tasks {
    public final IconCacheHolder2 repository;
    public final Settings2 settings;
    public final Context context;
    public final IconTimestampSource scheduler;

    public Tasks(
            IconCacheHolder2 repository
            , Settings2 settings
            , Context context
            , IconTimestampSource scheduler
    ) {
        super();
        this.repository = repository;
        this.settings = settings;
        this.context = context;
        this.scheduler = scheduler;
    }
}
