package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Range queries run on a database connection, by kind. Kind 0 (DockHost, MorningModeTicker): the
 * summed duration of the screen sessions (Activity rows of type 1) that started in [second,
 * first). Kinds 5, 6 and 7 (TimeSlotProvider, RangeFetchContinuation) are not written yet.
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
            default:
                throw new IllegalStateException("FetchTask kind " + this.kind);
        }
    }
}
