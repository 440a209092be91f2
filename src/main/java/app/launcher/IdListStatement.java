package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a "... WHERE id IN (?, ...)" statement on a Room connection, binding the ids in list order
 * from index 1. kind names the table the statement was built for (0 App, 2 Shortcut, 3 Widget);
 * the binding is the same for each.
 */
public final class IdListStatement implements Function1 {
    public final int kind;
    public final String sql;
    public final List ids;

    public IdListStatement(int kind, String sql, List ids) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
        try {
            int index = 1;
            for (Object id : ids) {
                statement.bindLong(index, ((Number) id).longValue());
                index++;
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
