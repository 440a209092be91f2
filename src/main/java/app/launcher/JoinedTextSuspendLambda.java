/*
 * Coroutine body that builds one text block from the repository scope's items. It sorts the items
 * with a chain of comparators and joins them with a blank line between entries.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class JoinedTextSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseRepository owner;

    public JoinedTextSuspendLambda(PurchaseRepository repository, Continuation continuation) {
        super(2, continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object target) {
        ResultKt.throwOnFailure(target);
        // A limit of -1 means no truncation, so "..." is never appended. Prefix and postfix are
        // empty, and ActionHandler(10) turns each item into its text.
        return CollectionsKt.joinToString(
                CollectionsKt.sortedWith(this.owner.scope.getItems(), new ControllerComparator(4, new ControllerComparator(3, new ItemComparator(27)))),
                "\n\n",
                "",
                "",
                -1,
                "...",
                new ActionHandler(10)
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance through create and runs it with Unit, so no state
        // carries over between invocations.
        return ((JoinedTextSuspendLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinedTextSuspendLambda(this.owner, continuation);
    }
}
