/*
 * Coroutine body that moves a BulkIconEditorScreen to edit step 2 and then runs its change
 * callback, with no suspension point in between.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerSuspendLambda extends BaseSuspendFunction implements Function2 {
    public final BulkIconEditorScreen owner;

    public OwnerSuspendLambda(BulkIconEditorScreen bulkIconEditorScreen, Continuation continuation) {
        super(2, continuation);
        this.owner = bulkIconEditorScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before touching the screen, so the step is left unchanged on
        // failure.
        ResultKt.throwOnFailure(obj);
        BulkIconEditorScreen bulkIconEditorScreen = this.owner;
        // Assigned before the callback runs, so onEditStepChanged sees the new value.
        bulkIconEditorScreen.editStep = 2;
        bulkIconEditorScreen.onEditStepChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // CoroutineScope argument is cast but not kept.
        return ((OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner carries over; each copy takes the caller's continuation.
        return new OwnerSuspendLambda(this.owner, continuation);
    }
}
