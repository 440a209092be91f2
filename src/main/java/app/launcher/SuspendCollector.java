/*
 * Coroutine lambda that takes a database holder as its receiver, fetches its database and applies
 * the stored block to it. invoke builds a new instance through create, which stores the receiver,
 * then calls invokeSuspend directly with Unit. invokeSuspend first rethrows any failure passed in
 * as its result. The block is shared across instances, while each created copy has its own
 * receiver.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SuspendCollector extends BaseSuspendFunction implements Function2 {
    public Object receiver;
    public final Function1 block;

    public SuspendCollector(Continuation continuation, Function1 action) {
        super(2, continuation);
        this.block = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The receiver must be the DatabaseHolder stored by create, and whatever the block returns
        // becomes the lambda's result.
        SourceOpener supportSQLiteDatabase = ((DatabaseHolder) (LambdaResult) this.receiver).getDatabase();
        return this.block.invoke(supportSQLiteDatabase);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LambdaResult lambdaResult = (LambdaResult) obj;
        return ((SuspendCollector) create(lambdaResult, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so calls never share a receiver.
        SuspendCollector suspendCollector = new SuspendCollector(continuation, this.block);
        suspendCollector.receiver = obj;
        return suspendCollector;
    }
}
