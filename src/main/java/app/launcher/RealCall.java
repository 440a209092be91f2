/*
 * Runs one network call: execute claims the call once, starts the timeout, registers the call in
 * the dispatcher queue and builds an interceptor chain that produces the response. The call tracks
 * its connection, its pending exchange and whether its request and response bodies are open.
 * messageDone and callDone update these under the call's lock, and once both bodies are closed and
 * the call is done, timeoutExit releases the connection and turns a fired timeout into an
 * InterruptedIOException. cancel can come from another thread, which is why the fields it reads
 * are volatile.
 */
package app.launcher;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RealCall implements Cloneable {
    public final HttpClient client;
    public final ConnectionPool connectionPool;
    /**
     * Makes execute run at most once per object; clone gives a fresh call that can run again.
     */
    public final AtomicBoolean executed;
    public volatile boolean canceled;
    public volatile Connection cachedConnection;
    public Route route;
    public final Flow originalRequest;
    /**
     * Exchange whose bodies are still in play; cancel reads it without the lock, and messageDone
     * clears it once both bodies are closed.
     */
    public volatile CloseState pendingExchange;
    /**
     * Set by acquireConnection, which requires it to be null first, and cleared by
     * releaseConnectionNoEvents.
     */
    public Connection connection;
    public final Timeout timeout;
    public boolean requestBodyOpen;
    public CloseState exchange;
    public boolean responseBodyOpen;
    /**
     * Starts true and is set false by the first callDone; releaseExchange throws while it is
     * false, and messageDone only finishes the call once it is false.
     */
    public boolean released;
    /**
     * Stack captured in execute and stored with this call's reference on its connection.
     */
    public Object callStackTrace;

    public RealCall(HttpClient httpClient, Flow flow) {
        this.client = httpClient;
        this.originalRequest = flow;
        this.connectionPool = (ConnectionPool) this.client.connectionPool.delegate;
        this.client.eventListenerFactory.getClass();
        Timeout timeout = new Timeout(this);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        timeout.setTimeout(0);
        this.timeout = timeout;
        this.executed = new AtomicBoolean();
        this.released = true;
    }

    public static final String toLoggableString(RealCall realCall) {
        StringBuilder sb = new StringBuilder();
        // Gives for example "canceled call to " followed by the redacted URL, or the same text
        // without the prefix.
        sb.append(realCall.canceled ? "canceled " : "");
        sb.append("call");
        sb.append(" to ");
        sb.append(realCall.originalRequest.url.redact());
        return sb.toString();
    }

    public final CallContext execute() throws IOException {
        // compareAndSet makes the once-only check atomic, so two threads calling execute cannot
        // both pass it.
        if (!this.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        this.timeout.enter();
        CallStackTracer tracer = CallStackTracer.instance;
        this.callStackTrace = tracer.captureStack();
        try {
            AnimationEvent dispatcher = this.client.dispatcher;
            synchronized(dispatcher) {
                ((ArrayDeque) dispatcher.queue).add(this);
            }
            return getResponseWithInterceptorChain();
        } finally {
            // In a finally block, so removeFinished is reached whether the chain returns or
            // throws.
            AnimationEvent dispatcher = this.client.dispatcher;
            ArrayDeque safeQueue = (ArrayDeque) dispatcher.queue;
            dispatcher.removeFinished(safeQueue, this);
        }
    }

    /**
     * With cancelPending, cancels the pending exchange's codec and reports both bodies done
     * through messageDone, which may release the connection; the exchange field is cleared either
     * way.
     */
    public final void releaseExchange(boolean cancelPending) {
        synchronized (this) {
            if (!this.released) {
                throw new IllegalStateException("released");
            }
        }
        if (cancelPending) {
            CloseState receiverExchange = this.pendingExchange;
            if (receiverExchange != null) {
                ((Codec) receiverExchange.codec).cancel();
                ((RealCall) receiverExchange.call).messageDone(receiverExchange, true, true, null);
            }
        }
        this.exchange = null;
    }

    public final CallContext getResponseWithInterceptorChain() throws IOException {
        // Order of the list: application interceptors, then entries built from the client, its
        // cookie jar and its cache, the shared chain interceptor, network interceptors and finally
        // ChainInterceptor(1); the chain starts at index 0.
        ArrayList interceptors = new ArrayList();
        CollectionsKt.addAll(interceptors, this.client.interceptors);
        interceptors.add(new ChainEntry(2, this.client));
        HttpClient client = this.client;
        interceptors.add(new ChainEntry(1, client.cookieJar));
        HttpClient client2 = this.client;
        interceptors.add(new ChainEntry(0, client2.cache));
        interceptors.add(ChainInterceptor.INSTANCE);
        CollectionsKt.addAll(interceptors, this.client.networkInterceptors);
        interceptors.add(new ChainInterceptor(1));
        RealInterceptorChain realInterceptorChain = new RealInterceptorChain(this, interceptors, 0, null, this.originalRequest, this.client.connectTimeout, this.client.readTimeout, this.client.writeTimeout);
        // Set once callDone has already run for a failed chain, so it is not run twice.
        boolean exceptionRaised = false;
        CallContext proceed;
        try {
            try {
                proceed = realInterceptorChain.proceed(this.originalRequest);
                // A cancel that lands after the response arrives still fails the call; the
                // response is closed before the exception is raised.
                if (this.canceled) {
                    NetUtil.closeResponse(proceed);
                    throw new IOException("Canceled");
                }
            } catch (IOException e2) {
                // callDone gets the exception so timeoutExit can wrap it, and the flag stops the
                // outer catch from running callDone a second time.
                exceptionRaised = true;
                throw callDone(e2);
            }
        } catch (Throwable t) {
            // Reached with the flag unset only for non-IO throwables, which still end the call
            // before being rethrown.
            if (!exceptionRaised) {
                callDone(null);
            }
            throw t;
        }
        callDone(null);
        return proceed;
    }

    /**
     * Releases the connection, closing its socket if the pool dropped it, then returns cause
     * unchanged unless the timeout fired; in that case it returns a new
     * InterruptedIOException("timeout") with cause attached when present, so a null cause gives a
     * bare timeout exception.
     */
    public final IOException timeoutExit(IOException cause) {
        byte[] emptyBytes = NetUtil.emptyBytes;
        IOException interruptedIOException;
        Connection connection = this.connection;
        if (connection != null) {
            Socket releaseConnectionNoEvents;
            synchronized (connection) {
                releaseConnectionNoEvents = releaseConnectionNoEvents();
            }
            // The socket handed back by releaseConnectionNoEvents is closed here, outside the
            // connection's lock.
            if (this.connection == null) {
                if (releaseConnectionNoEvents != null) {
                    NetUtil.closeQuietly(releaseConnectionNoEvents);
                }
            } else if (!(releaseConnectionNoEvents == null)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        if (!this.timeout.timedOut()) {
            return cause;
        }
        interruptedIOException = new InterruptedIOException("timeout");
        if (cause == null) {
            return interruptedIOException;
        }
        interruptedIOException.initCause(cause);
        return interruptedIOException;
    }

    public final void acquireConnection(Connection newConnection) {
        byte[] emptyBytes = NetUtil.emptyBytes;
        // A call holds at most one connection at a time.
        if (!(this.connection == null)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.connection = newConnection;
        // releaseConnectionNoEvents later finds this entry by comparing its referent with this
        // call and removes it.
        newConnection.calls.add(new CallReference(this, this.callStackTrace));
    }

    @Override
    public final Object clone() {
        // Only client and request are copied, so the new call starts with fresh state and can be
        // executed even if this one was.
        return new RealCall(this.client, this.originalRequest);
    }

    public final IOException messageDone(CloseState receiverExchange, boolean requestDone, boolean responseDone, IOException cause) {
        // Reports for any exchange other than the pending one are ignored and cause is returned as
        // is.
        if (receiverExchange.equals(this.pendingExchange)) {
            boolean bodiesClosed = false;
            boolean callDone;
            synchronized (this) {
                // Only a body that is still open changes state, so repeated done reports do
                // nothing. Example: request closed, response open, responseDone true:
                // responseBodyOpen becomes false, bodiesClosed is true, and callDone is true if
                // released is already false.
                if (requestDone && this.requestBodyOpen || responseDone && this.responseBodyOpen) {
                    if (requestDone) {
                        this.requestBodyOpen = false;
                    }
                    if (responseDone) {
                        this.responseBodyOpen = false;
                    }
                    boolean requestOpen = this.requestBodyOpen;
                    bodiesClosed = !requestOpen && !this.responseBodyOpen;
                    callDone = !requestOpen && !this.responseBodyOpen && !this.released;
                } else {
                    callDone = false;
                }
            }
            // Done outside the lock: the exchange is dropped and the connection may release itself
            // if idle.
            if (bodiesClosed) {
                this.pendingExchange = null;
                Connection connection = this.connection;
                if (connection != null) {
                    connection.releaseIfIdle();
                }
            }
            if (callDone) {
                return timeoutExit(cause);
            }
        }
        return cause;
    }

    public final void cancel() {
        // A repeated cancel returns at once; the first one cancels the pending codec and closes
        // the cached connection's socket without taking the call's lock.
        if (this.canceled) {
            return;
        }
        this.canceled = true;
        CloseState receiverExchange = this.pendingExchange;
        if (receiverExchange != null) {
            ((Codec) receiverExchange.codec).cancel();
        }
        Connection receiverCachedConnection = this.cachedConnection;
        if (receiverCachedConnection != null) {
            Socket receiverRawSocket = receiverCachedConnection.socket;
            if (receiverRawSocket != null) {
                NetUtil.closeQuietly(receiverRawSocket);
            }
        }
    }

    /**
     * Only the first callDone flips released from true to false; if both bodies are already closed
     * it goes on to timeoutExit, otherwise cause is returned unchanged and messageDone finishes
     * the call when the last body closes.
     */
    public final IOException callDone(IOException cause) {
        boolean from = false;
        synchronized (this) {
            if (this.released) {
                this.released = false;
                if (!this.requestBodyOpen && !this.responseBodyOpen) {
                    from = true;
                }
            }
        }
        return from ? timeoutExit(cause) : cause;
    }

    // Returns the connection's socket when the pool dropped the connection, else null.
    public final Socket releaseConnectionNoEvents() {
        // connection must be set and its calls list must hold a reference to this call, or this
        // method throws.
        Connection connection = this.connection;
        byte[] emptyBytes = NetUtil.emptyBytes;
        ArrayList calls = connection.calls;
        int size = calls.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((Reference) calls.get(i)).get(), this)) {
                index = i;
                break;
            }
        }
        // The call must be registered on its connection.
        if (!(index != -1)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        calls.remove(index);
        this.connection = null;
        // When the last call leaves, the connection is stamped with its idle time.
        if (calls.isEmpty()) {
            connection.idleAtNanos = System.nanoTime();
            ConnectionPool connectionPool = this.connectionPool;
            connectionPool.getClass();
            byte[] emptyBytes2 = NetUtil.emptyBytes;
            PoolCore core = (PoolCore) connectionPool.core;
            // A connection that takes no new exchanges leaves the pool, and its raw socket is
            // returned for the caller to close; the pool core shuts down once the pool is empty.
            // Otherwise a cleanup is scheduled, the connection stays pooled and null is returned.
            if (connection.noNewExchanges) {
                connection.noNewExchanges = true;
                ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) connectionPool.connections;
                concurrentLinkedQueue.remove(connection);
                if (concurrentLinkedQueue.isEmpty()) {
                    core.shutdown();
                }
                return connection.rawSocket;
            } else {
                CleanupTask newCleanupTask = (CleanupTask) connectionPool.cleanupTask;
                PoolCore.scheduleCleanup(core, newCleanupTask);
                return null;
            }
        }
        return null;
    }
}
