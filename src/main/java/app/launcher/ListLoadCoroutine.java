package app.launcher;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ListLoadCoroutine extends BaseSuspendFunction implements SuspendFunction {
    public final BulkIconEditorScreen repository;

    public ListLoadCoroutine(BulkIconEditorScreen bulkIconEditorScreen, Continuation continuation) {
        super(2, continuation);
        this.repository = bulkIconEditorScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any query runs.
        ResultKt.throwOnFailure(obj);
        IconCacheHolder iconCacheHolder = (IconCacheHolder) this.repository.appRepository;
        // Copies the query result into a new list, so the caller does not share the list returned
        // by queryAll.
        return CollectionUtils.toList((List) BatchDatabaseKt.queryAll(iconCacheHolder.icons, true, false, new SwitchTask(19)));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        // Every call builds a new instance and runs it directly, so no state carries over between
        // loads.
        ListLoadCoroutine listLoadCoroutine = (ListLoadCoroutine) create((Continuation) obj2, coroutineScope2);
        return listLoadCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ListLoadCoroutine(this.repository, continuation);
    }
}
