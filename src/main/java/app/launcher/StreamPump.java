/*
 * Runs a single suspending call to StreamPumpKt.streamPump with the four captured values and
 * tracks its progress in label. invoke builds a fresh instance through create, which copies job,
 * gate, activity and snapshot onto the new completion, then starts it with Unit. A label of 0
 * means the call has not started. It is set to 1 before the call, so a resume after suspension
 * lands in the second branch, rethrows any failure and returns Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The coroutine block that HostActivity launches for each new fab state: it runs streamPump
 * (StreamPump.kt) with the previous job, the navigator, the activity and the state.
 */
public final class StreamPump extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job job;
    public final EventBus gate;
    public final HostActivity activity;
    public final ChainNode snapshot;
    public int label;

    public StreamPump(Job job, EventBus gate, HostActivity activity, ChainNode snapshot, Continuation completion) {
        super(2, completion);
        this.job = job;
        this.gate = gate;
        this.activity = activity;
        this.snapshot = snapshot;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StreamPump(this.job, this.gate, this.activity, this.snapshot, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StreamPump) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // A COROUTINE_SUSPENDED return is passed up unchanged, and the caller resumes this
            // object later with the result.
            if (StreamPumpKt.streamPump(this.job, this.gate, this.activity, this.snapshot, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
