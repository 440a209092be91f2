/*
 * Receives frame callbacks for a connection and turns each one into a task posted on a SinkState.
 * Every handler first calls updateState with the event's id and stream, which keeps two SinkState
 * snapshots in step with the latest id and wrapped stream: one over the connection's inbound
 * source and one over its outbound source. The handler then passes its message through
 * sanitizeSpan and posts a task to primaryState. secondaryState is kept current, but nothing here
 * posts to it.
 */
package app.launcher;

import java.io.IOException;
import java.util.Objects;

public final class DiffingSink implements FrameHandler, FrameListener {
    /**
     * Replaced rather than mutated whenever the id or wrapped stream changes; it starts with id 0
     * and no stream.
     */
    public SinkState primaryState;
    public final Connection owner;
    public SinkState secondaryState;

    public DiffingSink(Connection connection) {
        this.owner = connection;
        this.primaryState = new SinkState(connection.inbound.source, 0, null);
        this.secondaryState = new SinkState(connection.outbound.source, 0, null);
    }

    /**
     * Returns the given message, or a new PendingMessage copied field by field from it when the
     * check on when and timeout holds.
     */
    public final PendingMessage sanitizeSpan(PendingMessage message) {
        long when = message.when;
        long timeout = message.timeout;
        if (when != when || timeout != timeout) {
            return new PendingMessage(message.what, message.arg1, message.target, message.arg2, message.obj, when, timeout);
        }
        return message;
    }

    public final void updateState(int i, Stream stream) {
        Stream wrap;
        if (stream != null) {
            Object key = this.owner.peer.key;
            Object key2 = stream.key;
            // When the stream's key equals the peer's key, the stream is wrapped with
            // Markers.NULL_KEY instead of its own key. For example, keys "a" and "a" give
            // NULL_KEY, while "a" and "b" give "b".
            wrap = stream.wrap(key != null && key.equals(key2) ? Markers.NULL_KEY : key2);
        } else {
            wrap = null;
        }
        SinkState sinkState = this.primaryState;
        // A new state is built only when the id or stream differs, so repeated events for the same
        // id and stream keep the same SinkState instance.
        if (sinkState.id != i || !Objects.equals(sinkState.stream, wrap)) {
            this.primaryState = new SinkState(this.owner.inbound.source, i, wrap);
        }
        SinkState sinkState2 = this.secondaryState;
        if (sinkState2.id != i || !Objects.equals(sinkState2.stream, wrap)) {
            this.secondaryState = new SinkState(this.owner.outbound.source, i, wrap);
        }
    }

    @Override
    public final void onData(int i, Stream stream, UriRequest uriRequest, PendingMessage message) {
        updateState(i, stream);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        Objects.requireNonNull(sinkState);
        // Differs from onDataBuffered only in passing 1 instead of 0 to FrameTask.
        sinkState.post(new FrameTask(sinkState, uriRequest, sanitizeSpan, 1));
    }

    @Override
    public final void onDataBuffered(int i, Stream stream, UriRequest uriRequest, PendingMessage message) {
        updateState(i, stream);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        Objects.requireNonNull(sinkState);
        sinkState.post(new FrameTask(sinkState, uriRequest, sanitizeSpan, 0));
    }

    @Override
    public final void onError(int errorCode, Stream errorCode2, UriRequest uriRequest, PendingMessage message, IOException iOException, boolean z) {
        updateState(errorCode, errorCode2);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        Objects.requireNonNull(sinkState);
        sinkState.post(new ErrorTask(sinkState, uriRequest, sanitizeSpan, iOException, z));
    }

    @Override
    public final void onHeaders(int errorCode, Stream errorCode2, PendingMessage message) {
        updateState(errorCode, errorCode2);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        Objects.requireNonNull(sinkState);
        sinkState.post(new ComponentWrapper(10, sinkState, sanitizeSpan));
    }

    @Override
    public final void onRstStream(int i, Stream stream, PendingMessage message) {
        updateState(i, stream);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        // A null stream argument leaves the state's stream null after updateState, so the check
        // below then throws NullPointerException.
        Stream stream2 = sinkState.stream;
        Objects.requireNonNull(stream2);
        sinkState.post(new PushTask(sinkState, stream2, sanitizeSpan, 7));
    }

    @Override
    public final void onWindowUpdate(int i, Stream stream, UriRequest uriRequest, PendingMessage message, int i2) {
        updateState(i, stream);
        SinkState sinkState = this.primaryState;
        PendingMessage sanitizeSpan = sanitizeSpan(message);
        Objects.requireNonNull(sinkState);
        sinkState.post(new WindowTask(sinkState, uriRequest, sanitizeSpan, i2));
    }
}
