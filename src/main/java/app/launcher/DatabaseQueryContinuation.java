/*
 * Coroutine body that takes the custom-icon DAO from the refresher's context, cast to Database,
 * and passes the DAO's source, with an ActionTask built from argument and 5, to
 * RadixChecker.check. create copies database and argument into a fresh instance, and invoke runs
 * that instance at once.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class DatabaseQueryContinuation extends BaseSuspendFunction implements Function2 {
    public final UserDataRefresher database;
    public final String argument;

    public DatabaseQueryContinuation(UserDataRefresher refresher, String string, Continuation continuation) {
        super(2, continuation);
        database = refresher;
        argument = string;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so no query runs after a failure.
        ResultKt.throwOnFailure(result);
        final CustomIconDao cacheHolder = ((Database) database.context).customIconDao();
        final ActionTask task = new ActionTask(argument, 5);
        RadixChecker.check(cacheHolder.source, false, true, task);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final CoroutineScope scope = (CoroutineScope) receiver;
        final DatabaseQueryContinuation continuation = (DatabaseQueryContinuation) this.create(scope, (Continuation) completion);
        final UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new DatabaseQueryContinuation(database, argument, completion);
    }
}
