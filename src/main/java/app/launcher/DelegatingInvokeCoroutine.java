/*
 * A coroutine state machine that runs one suspend call. invoke creates a new instance for the
 * given continuation and runs its first step. That step calls delegateInvoke with the block, the
 * activity and itself. If delegateInvoke suspends, the resume comes back with label 1 and the
 * coroutine ends with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that ActionLambda2 (kind 2) launches in the activity's scope: it runs the
 * captured suspend block on the activity through delegateInvoke (DelegatingInvokeCoroutine.kt).
 */
public final class DelegatingInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final HostActivity activity;
    /**
     * Step counter: 0 means not yet started, 1 means delegateInvoke has already been called.
     */
    public int label;

    public DelegatingInvokeCoroutine(Function2 block, HostActivity activity, Continuation completion) {
        super(2, completion);
        this.block = block;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped; only the block and the activity carry over to the new
        // instance.
        return new DelegatingInvokeCoroutine(this.block, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps this object's label at 0, so it can be launched again.
        return ((DelegatingInvokeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Advancing the label before the call makes a later resume finish instead of calling
            // delegateInvoke again.
            this.label = 1;
            if (DelegatingInvokeCoroutineKt.delegateInvoke(this.block, this.activity, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failure from the suspended delegateInvoke comes back in this result and is thrown
            // here.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
