/*
 * Suspend lambda body that reads every PendingEvent from the repository's scope and returns a new
 * list of only those whose canDelete() is true. invoke builds a fresh copy through create and runs
 * it at once, with Unit as the resume value.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FilterContinuation extends BaseSuspendFunction implements Function2 {
    public final PurchaseRepository source;

    public FilterContinuation(PurchaseRepository source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objFilterTo;
        // If the incoming result is a failure, it is rethrown before any events are read.
        ResultKt.throwOnFailure(result);
        objFilterTo = this.source.scope.getAll();
        Collection<PendingEvent> arrayList = new ArrayList<>();
        for (Object obj : (Iterable) objFilterTo) {
            if (((PendingEvent)obj).canDelete()) arrayList.add((PendingEvent)obj);
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkScope scope = (WorkScope) obj;
        return ((FilterContinuation)create(scope, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and the copy shares the same source repository.
        return new FilterContinuation(source, completion);
    }
}
