package app.launcher;

public final class SuspendContinuation10 extends ChildHandle {
    public final GestureHost host;
    public int label;
    public Object result;
    public PendingEvent pendingEvent;

    public SuspendContinuation10(GestureHost gestureHost, ChildHandle continuation) {
        super(continuation);
        this.host = gestureHost;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.host.invoke(null, this);
    }
}
