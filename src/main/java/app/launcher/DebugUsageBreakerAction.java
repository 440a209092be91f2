package app.launcher;

/**
 * A suspend lambda that reads the debug usage breaker flag from the preferences.
 */
public final class DebugUsageBreakerAction extends BaseSuspendFunction implements BinaryFunction {

    public final SecretCommandHelper settings;

    public DebugUsageBreakerAction(SecretCommandHelper settings, TaskContinuation continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConcurrentModFlag.getSafeLong(result);
        // Uses the given key with a default of false.
        return ColorResolver2.resolve(this.settings.getPreferences(), "dralalio.launcher.key.DEBUG_USAGE_BREAKER", false, true);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope2 outerScope = (CoroutineScope2) scope;
        // Each call builds a fresh instance bound to the caller's continuation, so no state is
        // shared between calls.
        return ((DebugUsageBreakerAction) create((TaskContinuation) continuation, outerScope))
            .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        return new DebugUsageBreakerAction(settings, completion);
    }
}
