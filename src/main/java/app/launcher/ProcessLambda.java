/*
 * Coroutine body that asks the shortcut pin manager's launcherApps, cast to TrackerHost, whether
 * shortcut permission is held, and returns that answer. invoke builds a new instance through
 * create with the given continuation and runs it at once with Unit. invokeSuspend first rethrows
 * any failure carried in its result argument.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import launcher.TrackerHost;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutPinManager repository;

    public ProcessLambda(ShortcutPinManager shortcutPinManager, Continuation continuation) {
        super(2, continuation);
        this.repository = shortcutPinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShortcutPinManager shortcutPinManager = this.repository;
        // The cast requires launcherApps to be a TrackerHost; any other type throws
        // ClassCastException here.
        return ((TrackerHost) shortcutPinManager.launcherApps).hasShortcutPermission();
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProcessLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ProcessLambda(this.repository, continuation);
    }
}
