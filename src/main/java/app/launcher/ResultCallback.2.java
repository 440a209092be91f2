/*
 * Callback for a Play services pending result that works in one of two modes chosen by the
 * constructor. In mode 0 it removes the pending result from the host's map. In mode 1, a status
 * code of zero or below makes it take the result once under the pending result's lock, mark it
 * consumed and complete the task holder. A code above zero instead becomes an ApiException set on
 * the holder's task source.
 */
package app.launcher;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultCallback {
    // 0: drop the pending result from the host's map, 1: forward the result to the task holder
    public final int mode;
    public final Object target;
    public final BasePendingResult pendingResult;

    public ResultCallback(AnimationHost2 host, BasePendingResult pending) {
        this.mode = 0;
        this.target = host;
        this.pendingResult = pending;
    }

    public ResultCallback(BasePendingResult pending, TaskHolder holder, ResultConverter converter) {
        this.mode = 1;
        this.pendingResult = pending;
        this.target = holder;
    }

    public final void onResult(Status status) {
        switch (this.mode) {
            case 0:
                ((Map) ((AnimationHost2) this.target).pending).remove(this.pendingResult);
                return;
            default:
                if (status.S1T1GeAgQsrKKpXizccA <= 0) {
                    BasePendingResult pending = this.pendingResult;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Checks.checkState("Result has already been consumed.", !pending.ZGDZBcyCORIyGZrou6xHiKJyzC);
                    try {
                        // A zero wait succeeds only if the result is already ready. Otherwise the
                        // result is forced to fail with a timeout, or with an interrupt status, so
                        // the readiness check below can pass.
                        if (!pending.odGuxofRFRk.await(0L, unit)) {
                            pending.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                        }
                    } catch (InterruptedException unused) {
                        pending.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
                    }
                    Checks.checkState("Result is not ready.", pending.isReady());
                    ResultHolder resultHolder;
                    // The checks are repeated under the lock so that only one caller can take the
                    // result. The held result is cleared and the consumed flag is set together.
                    synchronized (pending.dNxGtGQbCbYJPFD0JNcKLwUJb) {
                        Checks.checkState("Result has already been consumed.", !pending.ZGDZBcyCORIyGZrou6xHiKJyzC);
                        Checks.checkState("Result is not ready.", pending.isReady());
                        resultHolder = pending.trJKHJ3lXCU8YZjZ;
                        pending.trJKHJ3lXCU8YZjZ = null;
                        pending.ZGDZBcyCORIyGZrou6xHiKJyzC = true;
                    }
                    if (pending.QqXuOucJegExM3pFFewVny7k8.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    Checks.checkNotNull(resultHolder);
                    ((TaskHolder) this.target).complete(null);
                } else {
                    TaskHolder holder = (TaskHolder) this.target;
                    // A positive status code fails the task instead of completing it.
                    ApiException apiException = StatusExceptions.toApiException(status);
                    holder.taskSource.setException(apiException);
                }
                return;
        }
    }
}
