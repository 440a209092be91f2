/*
 * Runs one database task keyed by a package name against the repository's remote source and yields
 * its numeric result as a Long, or null when the work throws an SQLException. invoke creates a
 * fresh copy bound to the given continuation and runs the body at once.
 */
package app.launcher;

import android.database.SQLException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class QueryCountCoroutine extends BaseSuspendFunction implements Function2 {

    public final SimilarAppsRepository dao;
    public final String packageName;

    public QueryCountCoroutine(SimilarAppsRepository similarAppsDao, String packageName, Continuation continuation) {
        super(2, continuation);
        this.dao = similarAppsDao;
        this.packageName = packageName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SimilarAppsRepository similarAppsDao = this.dao;
        String packageName = this.packageName;
        try {
            RemoteDataSource remoteDataSource = similarAppsDao.remoteSource;
            // The task gets the package name and 0; its result must be a Number, or the cast below
            // fails.
            ActionTask task = new ActionTask(packageName, 0);
            // performBlocking holds the calling thread until the task returns, then the Number is
            // boxed as a Long.
            return new Long(((Number) DBUtil.performBlocking(remoteDataSource.database, true, false, task)).longValue());
        } catch (SQLException e) {
            // The exception is logged and swallowed, so callers see null instead.
            ErrorReporter2.logError(e);
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // The scope argument is only cast; create ignores it and copies just the repository and
        // package name.
        return ((QueryCountCoroutine) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryCountCoroutine(this.dao, this.packageName, continuation);
    }
}
