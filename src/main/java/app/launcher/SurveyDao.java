package app.launcher;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the SurveyResponse table. Its queries run through DBUtil.performBlocking on source with the
 * query lambdas of the callers.
 */
public final class SurveyDao {
    public final RoomDatabase source;

    public SurveyDao(RoomDatabase source) {
        this.source = source;
    }
}
