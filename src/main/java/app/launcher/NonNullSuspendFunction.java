package app.launcher;

import kotlin.ResultKt;

public final class NonNullSuspendFunction extends SuspendLambdaBase {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }


    public NonNullSuspendFunction(ContinuationHandle fVar) {
        super(fVar);
    }
}
