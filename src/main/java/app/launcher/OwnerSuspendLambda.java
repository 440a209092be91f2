package app.launcher;

public final class OwnerSuspendLambda extends BaseSuspendFunction implements SuspendFunction {
    public final BulkIconEditorScreen owner;

    public OwnerSuspendLambda(BulkIconEditorScreen bulkIconEditorScreen, Continuation continuation) {
        super(2, continuation);
        this.owner = bulkIconEditorScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BulkIconEditorScreen bulkIconEditorScreen = this.owner;
        bulkIconEditorScreen.editStep = 2;
        bulkIconEditorScreen.onEditStepChanged();
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerSuspendLambda) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OwnerSuspendLambda(this.owner, continuation);
    }
}
