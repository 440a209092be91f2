package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the CustomIcon table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class CustomIconDao {
    public final RoomDatabase source;
    // Inserts CustomIcon rows (EntityInsertionAdapter table 3).
    public final EntityInsertionAdapter dao = new EntityInsertionAdapter(3);

    public CustomIconDao(RoomDatabase source) {
        this.source = source;
    }
}
