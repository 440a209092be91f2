/*
 * Runs one step that never suspends. It builds the listener's component name from the controller's
 * context, passes it to LocaleListHelper.requestRebind and finishes with Unit. create makes a new
 * block holding the same controller for each completion, and invoke creates one and runs its body
 * at once.
 */
package app.launcher;

import android.content.ComponentName;

import dralalio.launcher.notification.NotificationListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when dots are on and the listener is enabled in the secure settings but not connected:
 * asks the system to bind the listener again.
 */
public final class SyncDotsBlock extends BaseSuspendFunction implements Function2 {
    public final NotificationDotsController controller;

    public SyncDotsBlock(NotificationDotsController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before any rebind request is made.
        ResultKt.throwOnFailure(obj);
        LocaleListHelper.requestRebind(new ComponentName(controller.context, NotificationListener.class));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg, Object obj2) {
        SyncDotsBlock block = (SyncDotsBlock) create((CoroutineScope) arg, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body cannot suspend, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SyncDotsBlock(controller, continuation);
    }
}
