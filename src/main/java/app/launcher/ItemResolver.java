package app.launcher;

import android.content.Context;

/**
 * Builds app rows for one pass over the installed activities (TaskFactory2.createTask); every
 * row written in the pass gets the pass's sortIndex as its rank.
 */
public final class ItemResolver {
    public final Context context;
    public final UserProfileCache users;
    public final Settings2 settings;
    public final Grid grid;
    public final EmptyMarker7 timeSource;
    public final long lastUpdatedTime;
    // The pass time, or the stored last update time when the pass rebuilds existing rows.
    public final long sortIndex;

    public ItemResolver(Context context, UserProfileCache users, Settings2 settings, Grid grid, EmptyMarker7 timeSource, long lastUpdatedTime) {
        this.context = context;
        this.users = users;
        this.settings = settings;
        this.grid = grid;
        this.timeSource = timeSource;
        this.lastUpdatedTime = lastUpdatedTime;
        this.sortIndex = lastUpdatedTime == -1L ? System.currentTimeMillis() : lastUpdatedTime;
    }
}
