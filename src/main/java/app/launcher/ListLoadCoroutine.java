/*
 * Loads a list from the Room database behind the editor screen's repository and returns a copy of
 * it. invoke creates a fresh instance through create and returns the body's result directly
 * instead of Unit.
 */
package app.launcher;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class ListLoadCoroutine extends BaseSuspendFunction implements Function2 {
    public final BulkIconEditorScreen repository;

    public ListLoadCoroutine(BulkIconEditorScreen bulkIconEditorScreen, Continuation continuation) {
        super(2, continuation);
        this.repository = bulkIconEditorScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CustomIconDao iconCacheHolder = (CustomIconDao) this.repository.appRepository;
        // performBlocking runs SwitchTask(19) against the database source on the calling thread
        // with the flags true and false. toList then copies the result into a new list.
        return CollectionsKt.toList((List) DBUtil.performBlocking(iconCacheHolder.source, true, false, new SwitchTask(19)));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        ListLoadCoroutine listLoadCoroutine = (ListLoadCoroutine) create(coroutineScope2, (Continuation) obj2);
        return listLoadCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the repository carries over; the scope argument is ignored.
        return new ListLoadCoroutine(this.repository, continuation);
    }
}
