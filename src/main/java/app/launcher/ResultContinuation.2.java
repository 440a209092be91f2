package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ResultContinuation extends ChildHandle {

    public ResultContinuation(Continuation parent, AppContextHolder appContext) {
        super(parent, appContext);
    }

    @Override
    public final Object apply(Object param) {
        // Throws when param is a failure; otherwise the same object passes through unchanged.
        ResultKt.throwOnFailure(param);
        return param;
    }
}
