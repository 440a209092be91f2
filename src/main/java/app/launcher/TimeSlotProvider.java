/*
 * Reads records for a time range from a Room database. getTimeSlices wraps the start and end times
 * in a FetchTask and runs it through Room's blocking helper on the caller's thread.
 */
package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class TimeSlotProvider {
    public static final Placeholder7 Companion = new Placeholder7();
    public final EntityInsertionAdapter cache = new EntityInsertionAdapter(5);
    public final RoomDatabase source;

    public TimeSlotProvider(RoomDatabase source) {
        this.source = source;
    }

    /**
     * Blocks the calling thread until the database task returns its array.
     */
    public final OcRecord[] getTimeSlices(long startTime, long endTime) {
        FetchTask fetchTask = new FetchTask(7, startTime, endTime);
        // Fetch type 7 covers startTime to endTime; the result is cast to OcRecord[].
        return (OcRecord[]) DBUtil.performBlocking(source, true, false, fetchTask);
    }
}
