/*
 * Coroutine body that looks up the label node for a repository's item through the repository's
 * feed, which is cast to AppListManager. Each invocation creates a fresh instance bound to the
 * same repository, which then runs its body once.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LauncherRepository repository;

    public CacheContinuation(LauncherRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheContinuation(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // The body never suspends, so the value returned is the lookup result itself.
        return ((CacheContinuation) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown before any lookup happens.
        ResultKt.throwOnFailure(obj);
        LauncherRepository repository = this.repository;
        // A feed that is not an AppListManager makes this cast throw ClassCastException.
        return ((AppListManager) repository.feed).getLabelNode(repository.item);
    }
}
