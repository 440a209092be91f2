package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Notification and NotificationChannel tables. Its queries run through
 * DBUtil.performBlocking on source with the query lambdas of the callers.
 */
public final class BatchDatabase {
    public final RoomDatabase source;

    public BatchDatabase(RoomDatabase source) {
        this.source = source;
    }
}
