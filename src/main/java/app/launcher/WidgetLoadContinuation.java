package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Kotlin coroutine body, arity 2, that loads a drawable through WorkUtils.getDrawableForUser. It
 * uses the owner's selection, the icon and the user handle from the owner's profile cache. invoke
 * builds a fresh copy bound to the given continuation through create and runs it at once with
 * Unit. create copies owner and icon into that new instance. invokeSuspend first rethrows a failed
 * result, so a failure from a previous step never reaches the drawable lookup.
 */
public final class WidgetLoadContinuation extends BaseSuspendFunction implements Function2 {
    public final DispatchOwner owner;
    public final ThemedShortcutIcon icon;

    public WidgetLoadContinuation(DispatchOwner dispatchOwner, ThemedShortcutIcon themedShortcutIcon, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatchOwner;
        this.icon = themedShortcutIcon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return WorkUtils.getDrawableForUser(this.owner.selection, this.icon, this.owner.profileCache.myUserHandle, false, 4);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        return ((WidgetLoadContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetLoadContinuation(this.owner, this.icon, continuation);
    }
}
