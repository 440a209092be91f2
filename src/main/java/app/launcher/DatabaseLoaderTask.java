/*
 * The compiled form of a suspend block. invoke makes a fresh instance through create and runs it,
 * and invokeSuspend moves forward according to label.
 */
package app.launcher;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that LauncherInitializer starts on the IO dispatcher: builds the app database
 * through DatabaseLoader and hands back its LayoutSpec2.
 */
public final class DatabaseLoaderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public int label;

    public DatabaseLoaderTask(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first entry and 1 is the resume after a suspension. Any other value means
        // the block was resumed without being started by invoke.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a later resume after suspension lands in case
                // 1.
                this.label = 1;
                result = new DatabaseLoader(this.context).initializeDatabase(this);
                // If initializeDatabase suspended, COROUTINE_SUSPENDED goes back to the caller;
                // the result arrives later through resume.
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                // A failed resume rethrows its failure here; otherwise the value from
                // initializeDatabase is the block's result.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // Each invoke builds a new instance with label 0, so the same block can be started more
        // than once.
        return ((DatabaseLoaderTask) this.create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DatabaseLoaderTask(this.context, completion);
    }
}
