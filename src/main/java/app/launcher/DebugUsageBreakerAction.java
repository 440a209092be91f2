/*
 * Suspend lambda that reads the debug usage breaker setting by passing SecretCommandHelper's
 * preferences and that fixed key to ColorResolver2.resolve, returning the result. Each invoke
 * builds a fresh instance through create and runs its body at once with UnitValue.INSTANCE.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DebugUsageBreakerAction extends BaseSuspendFunction implements Function2 {

    public final SecretCommandHelper settings;

    public DebugUsageBreakerAction(SecretCommandHelper settings, Continuation continuation) {
        // The 2 matches the two parameters of Function2.
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConcurrentModFlag.getSafeLong(result);
        return ColorResolver2.resolve(this.settings.getPreferences(), "dralalio.launcher.key.DEBUG_USAGE_BREAKER", false, true);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope outerScope = (CoroutineScope) scope;
        return ((DebugUsageBreakerAction) create(outerScope, (Continuation) continuation))
            .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the helper carries over to the new instance.
        return new DebugUsageBreakerAction(settings, completion);
    }
}
