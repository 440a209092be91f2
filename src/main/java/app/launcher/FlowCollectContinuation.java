package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block MediaPlayerToggleFunction launches: makes sure the notification listener may run
 * (FlowCollectContinuation.kt's flowCollect).
 */
public final class FlowCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupAgent backupAgent;
    public int label;

    public FlowCollectContinuation(BackupAgent backupAgent, Continuation completion) {
        super(2, completion);
        this.backupAgent = backupAgent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowCollectContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowCollectContinuation(this.backupAgent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (FlowCollectContinuationKt.flowCollect(this.backupAgent, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
