/*
 * Forms a continuation base that carries a coroutine context, taken from the wrapped continuation
 * unless one is passed explicitly, plus a parent link. dispose() waits until the parent's
 * intercepted state is no longer busy, detaches any reusable continuation stored there, and then
 * marks the parent as completed.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public abstract class ChildHandle extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation parent;

    public ChildHandle(Continuation continuation) {
        // A null continuation leaves the context null, so getContext() then returns null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    public ChildHandle(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public void dispose() {
        Continuation continuation = this.parent;
        // The detach step is skipped when there is no parent or the parent is this object itself.
        if (continuation != null && continuation != this) {
            ContextInterceptor interceptor = (ContextInterceptor) getContext().get(ContextKeys.INTERCEPTOR);
            // The parent must be an InterceptedContinuation here, and any other type makes the
            // cast throw.
            InterceptedContinuation intercepted = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the state is no longer marked busy.
            do {
                updater = InterceptedContinuation.stateUpdater;
            } while (updater.get(intercepted) == StateMarkers.BUSY);
            Object state = updater.get(intercepted);
            ReusableContinuation reusable;
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detach();
            }
        }
        // Runs on every path, so the completed marker is stored whether or not a detach happened.
        this.parent = CompletedMarker.INSTANCE;
    }
}
