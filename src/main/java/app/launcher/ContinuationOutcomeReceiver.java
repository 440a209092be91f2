/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation. The inherited
 * AtomicBoolean starts false, and compareAndSet turns it true on the first callback. That
 * callback, result or error, resumes the continuation, and any later callback is ignored.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuationImpl continuation;

    public ContinuationOutcomeReceiver(CancellableContinuationImpl continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultBox.failure(th));
        }
    }

    @Override
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            CancellableContinuationImpl continuation = this.continuation;
            // The result object goes to resumeWith as it is, while errors are first wrapped with
            // ResultBox.failure.
            continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
