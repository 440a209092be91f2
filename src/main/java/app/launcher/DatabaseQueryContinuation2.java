/*
 * A two-argument suspend lambda that reads a range of saved entries. Its constructor captures a
 * DebugDumper and the two range bounds. invoke calls create to build a fresh copy bound to the
 * caller's continuation, then runs it at once. invokeSuspend resolves the Database from Koin's
 * global root scope and returns entriesDao().query(rangeStart, rangeEnd). Nothing in invokeSuspend
 * suspends, so the query's result is returned directly.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DatabaseQueryContinuation2 extends BaseSuspendFunction implements Function2 {

    public final DebugDumper dumper;

    /**
     * Lower bound passed as the first argument to the entries query.
     */
    public final long rangeStart;

    /**
     * Upper bound passed as the second argument to the entries query.
     */
    public final long rangeEnd;

    public DatabaseQueryContinuation2(DebugDumper debugDumper, long start, long end, Continuation continuation) {
        super(2, continuation);
        this.dumper = debugDumper;
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    @Override // app.launcher.CoroutineLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the value passed in is a failed Result, before any database
        // access.
        ResultKt.throwOnFailure(obj);
        this.dumper.getClass();
        // Looks up the Database by class in the root scope with no qualifier and no parameters, so
        // it fails if Koin has not been started or no Database is declared.
        return ((Database) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).entriesDao().query(this.rangeStart, this.rangeEnd);
    }

    @Override // app.launcher.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseQueryContinuation2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.launcher.CoroutineLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured dumper and bounds into a new instance, so each run keeps its own
        // continuation state.
        return new DatabaseQueryContinuation2(this.dumper, this.rangeStart, this.rangeEnd, continuation);
    }
}
