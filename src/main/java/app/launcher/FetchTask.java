package app.launcher;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Range queries run on a database connection, by kind. Kind 0 (DockHost, MorningModeTicker): the
 * summed duration of the screen sessions (Activity rows of type 1) that started in [second,
 * first). Kind 7 (TimeSlotProvider): the Oc rows dated in [first, second). Kinds 5 and 6
 * (RangeFetchContinuation) are not written yet.
 */
public final class FetchTask implements Function1 {
    public final int kind;
    public final long first;
    public final long second;

    public FetchTask(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COALESCE(SUM(duration), 0) FROM Activity WHERE type = 1 AND start_time >= ? AND start_time < ?");
                try {
                    statement.bindLong(1, this.second);
                    statement.bindLong(2, this.first);
                    return Long.valueOf(statement.step() ? statement.getLong(0) : 0L);
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // TimeSlotProvider: the Oc rows whose date lies in [first, second), oldest first.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Oc WHERE date >= ? AND date < ? ORDER BY date");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int timeZoneOffsetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_zone_offset");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
                    int itemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "item_id");
                    int itemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "item_type");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        Icon2 itemKey = new Icon2(statement.getLong(itemIdIndex), (int) statement.getLong(itemTypeIndex));
                        rows.add(new OcRecord(statement.getLong(dateIndex), (int) statement.getLong(timeZoneOffsetIndex), statement.getLong(durationIndex), (int) statement.getLong(flagsIndex), itemKey));
                    }
                    return rows.toArray(new OcRecord[0]);
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalStateException("FetchTask kind " + this.kind);
        }
    }
}
