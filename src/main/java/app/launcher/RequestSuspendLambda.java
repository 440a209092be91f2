/*
 * A coroutine body that resolves one ItemWrapper through the dispatchers object of a
 * ShortcutPinManager. invoke builds a fresh copy through create and runs it with Unit.
 * invokeSuspend rethrows any failure result and then returns the value of Host.resolveItem.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import launcher.Host;

public final class RequestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutPinManager scope;
    public final ItemWrapper item;
    public RequestSuspendLambda(ShortcutPinManager shortcutPinManager, ItemWrapper item, Continuation continuation) {
        // An arity of 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.scope = shortcutPinManager;
        this.item = item;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // dispatchers is cast to Host, so it must implement Host or a ClassCastException follows.
        Badges resultDispatcherScope = scope.dispatchers;
        ItemWrapper resultDispatcherWorkContext = item;
        return ((Host) resultDispatcherScope).resolveItem(resultDispatcherWorkContext);
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope resultLifecycleAndParent = (CoroutineScope) obj;
        Continuation resultDispatcherCreate = (Continuation) obj2;
        // Each call gets its own instance and continuation; create copies this instance's scope
        // and item and ignores the CoroutineScope argument.
        RequestSuspendLambda instance = (RequestSuspendLambda) create(resultLifecycleAndParent, resultDispatcherCreate);
        Unit kotlinUnit = Unit.INSTANCE;
        return instance.invokeSuspend(kotlinUnit);
    }

    @Override // app.launcher.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RequestSuspendLambda(
                scope,
                item, continuation2);
    }
}
