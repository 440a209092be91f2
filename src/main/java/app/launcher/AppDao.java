package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the App table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class AppDao {
    public final RoomDatabase source;
    public final Catalog catalog = new Catalog();

    public AppDao(RoomDatabase source) {
        this.source = source;
    }
}
