/*
 * Reacts to cancellation by trying to hand value to the sink through the owner's casState, using
 * the unwrapped fallback handle. If the handle is null or the swap fails, it posts ErrorEvent(2)
 * on the sink's dispatcher and retries once with a freshly unwrapped handle. Only when that retry
 * also fails does it resume the owner with the result of returnedFailure.
 */
package app.launcher;

public final class ResumeOnFailure extends AbstractJob {
    public final Cancellable owner;
    public final Sink sink;
    public final Handle fallback;
    public final Object value;

    public ResumeOnFailure(Cancellable cancellable, Sink sink, Handle handle, Object obj) {
        this.owner = cancellable;
        this.sink = sink;
        this.fallback = handle;
        this.value = obj;
    }

    @Override
    public final boolean isCompletable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable e) {
        Handle fallback = this.fallback;
        Cancellable cancellable = this.owner;
        Handle unwrapped = Cancellable.unwrap(fallback);
        Sink sink2 = this.sink;
        Object obj = this.value;
        if (unwrapped == null || !cancellable.casState(sink2, unwrapped, obj)) {
            sink2.dispatcher.execute(new ErrorEvent(2), 2);
            Handle unwrappedAgain = Cancellable.unwrap(fallback);
            if (unwrappedAgain == null || !cancellable.casState(sink2, unwrappedAgain, obj)) {
                cancellable.resumeWith(cancellable.returnedFailure(sink2, obj));
            }
        }
    }
}
