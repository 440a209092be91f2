/*
 * Runs a suspend lambda as a coroutine that starts lazily. The lambda is bound to this coroutine
 * at construction and dispatched when onStart fires. A failure to start completes the coroutine
 * with that failure and then propagates it.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner3 extends AbstractCoroutine {
    public final Continuation continuation;

    public CoroutineRunner3(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // This coroutine is both the receiver and the completion, so the lambda's result finishes
        // this job.
        continuation = ((SuspendLambda) block).create(this, this);
    }

    @Override
    public final void onStart() {
        try {
            Continuation continuation = this.continuation;
            try {
                Continuation intercepted = JobFactory.intercept(continuation);
                // Start goes through the context's interceptor and stays cancellable.
                Closeables.startCoroutineCancellable(intercepted, Unit.INSTANCE);
            } catch (Throwable cause) {
                if (cause instanceof DispatchException)
                    cause = ((DispatchException) cause).cause;
                // The job completes exceptionally before the throwable escapes to the caller.
                resumeWith(ResultBox.failure(cause));
                throw rethrow(cause);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including checked ones, be thrown without
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        //noinspection ConstantConditions
        throw (T) e;
    }
}
