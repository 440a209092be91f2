/*
 * Submits a pending result to the API manager. execute wraps the request in an ApiCall and pairs
 * it with the manager's current call counter and the queue in a QueuedCall. It then posts that to
 * the manager's handler as message 4 and returns the same request object at once.
 */
package app.launcher;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestDispatcher {
    public final RequestQueue queue;
    public static final Set pendingRequests = Collections.newSetFromMap(new WeakHashMap());

    public RequestDispatcher(RequestQueue queue) {
        this.queue = queue;
    }

    public final PendingResult execute(PendingResult request) {
        RequestQueue queue = this.queue;
        // Once isInChain is true it stays true; otherwise it takes the current value of
        // BasePendingResult.sTransformRunning.
        request.isInChain = request.isInChain || (Boolean) BasePendingResult.sTransformRunning.get();
        ApiManager manager = queue.manager;
        ApiCall call = new ApiCall(request);
        AtomicInteger callCounter = manager.callCounter;
        // The counter is only read here, not incremented.
        QueuedCall queued = new QueuedCall(call, callCounter.get(), queue);
        // hand the call over to the manager's handler thread
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(4, queued));
        return request;
    }
}
