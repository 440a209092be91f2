/*
 * Hands out a compiled SQLite statement for the query a subclass supplies, keeping one shared
 * statement that is reused while free and compiling a fresh one while it is taken. Each acquire
 * should be paired with release so the shared statement becomes free again.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

public abstract class DatabaseQuery {
    public final Object helper;
    public final Serializable inUse;
    public final Serializable lazyStatement;

    /**
     * Fills the fields with plain strings rather than the database, flag and lazy statement that
     * the other constructor builds.
     */
    public DatabaseQuery(String first, String second, String third) {
        this.helper = first;
        this.inUse = second;
        this.lazyStatement = third;
    }

    public DatabaseQuery(RoomDatabase helper) {
        this.helper = helper;
        // The flag starts false, so the first acquire gets the shared statement.
        this.inUse = new AtomicBoolean(false);
        DispatchTask task = new DispatchTask(11, this);
        this.lazyStatement = new LazyValue(task);
    }

    public abstract Object create(Marker11 marker, Function1 action, int value, IconCacheKey cacheKey, boolean flag,
            Continuation continuation);

    public SupportSQLiteStatement acquire() {
        RoomDatabase action = (RoomDatabase) this.helper;
        action.assertNotMainThread();
        // reuse the shared statement when it is free, otherwise compile a new one
        if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((LazyValue) this.lazyStatement).getValue();
        }
        // The shared statement is busy, so a separate statement is compiled from getQuery after
        // also checking that no transaction is suspended.
        String query = getQuery();
        action.assertNotMainThread();
        action.assertNotSuspendingTransaction();
        return action.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public abstract String getQuery();

    public void release(SupportSQLiteStatement statement) {
        // Only the shared statement clears the flag. Statements compiled on the fly leave it
        // untouched.
        if (statement == ((LazyValue) this.lazyStatement).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }
}
