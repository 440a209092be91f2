package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Activity table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class ActivityDao {
    public final RoomDatabase source;
    // Inserts Activity rows (EntityInsertionAdapter table 0).
    public final EntityInsertionAdapter dao = new EntityInsertionAdapter(0);

    public ActivityDao(RoomDatabase source) {
        this.source = source;
    }
}
