/*
 * A two-argument suspend block that, when run in a coroutine scope, looks up shortcuts for one
 * component through ShortcutExpander, using the context held by the captured Scheduler.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadShortcutsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Scheduler $loader;
    public final ComponentIcon $targetApp;

    public LoadShortcutsBlock(Scheduler scheduler, ComponentIcon activeApp, Continuation continuation2) {
        super(2, continuation2);
        this.$loader = scheduler;
        this.$targetApp = activeApp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets its own instance bound to the supplied continuation, carrying over the
        // captured loader and target app.
        return new LoadShortcutsBlock(this.$loader, this.$targetApp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // UnitValue.INSTANCE is the starting result handed to invokeSuspend.
        return ((LoadShortcutsBlock) create(scope, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result holds a failure it is rethrown here, before any lookup happens.
        ResultKt.throwOnFailure(obj);
        // The block never suspends, so the lookup's return value is the block's result.
        return ShortcutExpander.getShortcutsForComponent(this.$loader.context, this.$targetApp, 6);
    }
}
