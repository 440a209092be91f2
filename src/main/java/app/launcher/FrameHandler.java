/*
 * Callbacks that a stream layer invokes as frames arrive for a stream; each receives an int, the
 * stream's id and its pending message, and some also get the request, an error with a flag, or an
 * extra int.
 */
package app.launcher;

import java.io.IOException;

public interface FrameHandler {
    void onData(int i, StreamId streamId, UriRequest uriRequest, PendingMessage pendingMessage);

    void onDataBuffered(int i, StreamId streamId, UriRequest uriRequest, PendingMessage pendingMessage);

    void onError(int i, StreamId streamId, UriRequest uriRequest, PendingMessage pendingMessage, IOException iOException, boolean z);

    void onHeaders(int i, StreamId streamId, PendingMessage pendingMessage);

    void onRstStream(int i, StreamId streamId, PendingMessage pendingMessage);

    void onWindowUpdate(int i, StreamId streamId, UriRequest uriRequest, PendingMessage pendingMessage, int i2);
}
