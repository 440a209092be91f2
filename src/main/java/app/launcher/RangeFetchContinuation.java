/*
 * Coroutine body that reads records for one time range, from startTime to endTime, out of the
 * sender's database source and returns two results together as an ObjectPair. Each read runs a
 * FetchTask through Room's DBUtil.performBlocking with the flags true and false. The result for
 * code 6 comes first in the pair and the one for code 5 second. create copies the captured fields
 * into a fresh instance, and invoke runs it with Unit.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;

public final class RangeFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DependencySnapshot this$0;
    public final long val$startTime;
    public final long val$endTime;

    public RangeFetchContinuation(DependencySnapshot dependencySnapshot, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dependencySnapshot;
        this.val$startTime = j;
        this.val$endTime = j2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DependencySnapshot dependencySnapshot = this.this$0;
        TimeSlotProvider timeSlotProvider = dependencySnapshot.sender;
        // Throws NullPointerException here if sender is null, before any query starts.
        timeSlotProvider.getClass();
        FetchTask fetchTask = new FetchTask(6, this.val$startTime, this.val$endTime);
        // Blocks the calling thread until the query finishes, so it should run on a dispatcher
        // that allows blocking.
        CheckResult checkResult = (CheckResult) DBUtil.performBlocking(timeSlotProvider.source, true, false, fetchTask);
        long j = this.val$startTime;
        long j2 = this.val$endTime;
        TimeSlotProvider timeSlotProvider2 = dependencySnapshot.sender;
        timeSlotProvider2.getClass();
        // The second query starts only after the first has returned, because each performBlocking
        // call blocks until it completes.
        return new ObjectPair(checkResult, (CheckResult) DBUtil.performBlocking(timeSlotProvider2.source, true, false, new FetchTask(5, j, j2)));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RangeFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RangeFetchContinuation(this.this$0, this.val$startTime, this.val$endTime, continuation);
    }
}
