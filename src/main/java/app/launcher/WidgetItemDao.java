package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Widget table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class WidgetItemDao {
    public final RoomDatabase source;

    public WidgetItemDao(RoomDatabase source) {
        this.source = source;
    }
}
