package app.launcher;

public final class NonNullSuspendFunction extends SuspendLambdaBase {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        return obj;
    }


    public NonNullSuspendFunction(ContinuationHandle fVar) {
        super(fVar);
    }
}
