package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Feed table (the saved app-list layout). Its queries run through
 * DBUtil.performBlocking on the database with the query lambdas of the callers; database and
 * queryAction are the names those callers use for the same database.
 */
public final class FeedRepository {
    public final RoomDatabase source;
    // Inserts Feed rows (EntityInsertionAdapter table 4).
    public final EntityInsertionAdapter dao = new EntityInsertionAdapter(4);
    public final RoomDatabase database;
    public final RoomDatabase queryAction;

    public FeedRepository(RoomDatabase source) {
        this.source = source;
        this.database = source;
        this.queryAction = source;
    }
}
