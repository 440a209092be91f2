package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Shortcut table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class ShortcutDatabase {
    public final RoomDatabase source;
    // The name the shortcut update pass (ActionLambda3) uses for the same database.
    public final RoomDatabase sqlDatabase;
    public final Catalog catalog = new Catalog();

    public ShortcutDatabase(RoomDatabase source) {
        this.source = source;
        this.sqlDatabase = source;
    }
}
