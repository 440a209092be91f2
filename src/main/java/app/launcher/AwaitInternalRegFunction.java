/*
 * Registers a select clause that awaits a job's result. Given an ActiveJob and a ResultSink, it
 * either attaches a completion handler to the job or writes the job's current state straight into
 * the ResultCell's value. The state is read through ActiveJob.stateUpdater, and the read is
 * repeated whenever trySelectState returns a negative value.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AwaitInternalRegFunction extends FunctionReferenceImpl implements Function3 {
    public static final AwaitInternalRegFunction ON_AWAIT_INTERNAL_REG_INSTANCE = new AwaitInternalRegFunction(3, ActiveJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActiveJob activeJob = (ActiveJob) obj;
        ResultSink resultSink = (ResultSink) obj2;
        while (true) {
            Object obj4 = ActiveJob.stateUpdater.get(activeJob);
            // While the state is an ItemSource3, the result is not yet available, so a completion
            // handler will deliver it later.
            if (obj4 instanceof ItemSource3) {
                // A negative result means the state could not be used as read, so the loop reads
                // it again instead of registering.
                if (activeJob.trySelectState(obj4) < 0) {
                    continue;
                }
                ResultCell resultCell = (ResultCell) resultSink;
                resultCell.handle = JobHandles.invokeOnCompletion(activeJob, true, new SelectRegistrationAction(activeJob, resultSink, 0));
            } else {
                // A CompletedExceptionally state is stored unchanged so that the failure reaches
                // the select; any other state is unboxed first.
                if (!(obj4 instanceof CompletedExceptionally)) {
                    obj4 = JobStates.unboxState(obj4);
                }
                ((ResultCell) resultSink).value = obj4;
            }
            return Unit.INSTANCE;
        }
    }

    public AwaitInternalRegFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
