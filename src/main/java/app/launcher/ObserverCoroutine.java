/*
 * Coroutine body for a ShortcutObserver. It asks the observer's launcher-apps source whether the
 * shortcut permission is held and returns that answer. invoke builds a fresh instance bound to the
 * same observer through create and runs it at once with Unit, so each call starts from clean
 * coroutine state.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ObserverCoroutine extends BaseSuspendFunction implements Function2 {
    public final ShortcutObserver this$0;

    public ObserverCoroutine(ShortcutObserver observer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the permission is queried.
        ResultKt.throwOnFailure(obj);
        return ((ShortcutPermissionSource) ((ShortcutPinManager) this.this$0.manager).launcherApps).hasShortcutPermission();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverCoroutine(this.this$0, continuation);
    }
}
