package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class NonNullSuspendFunction extends SuspendLambdaBase {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }


    public NonNullSuspendFunction(Continuation fVar) {
        super(fVar);
    }
}
