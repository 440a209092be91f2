package app.launcher;

public final class CollectorContinuation extends BaseTaskContinuation {
    public int label;
    public Object result;
    public TaskContext context;
    public ValueCollector caller;
    public ScopeRef coroutineScope;
    public boolean resumed;

    public CollectorContinuation(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so runCollector continues from the
        // saved label instead of starting over.
        label |= Integer.MIN_VALUE;
        return CoroutineLauncher.runCollector(null, null, false, this);
    }
}
