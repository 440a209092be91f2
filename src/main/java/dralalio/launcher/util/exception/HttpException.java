package dralalio.launcher.util.exception;

import dralalio.launcher.internet.BackendFailureException;

/**
 * The server answered with a non-2xx status. The cause is the error the response parser read
 * from the body; a BackendFailureException there carries the backend's error code.
 */
public final class HttpException extends ServerConnectionException {
    public final int statusCode;

    public HttpException(int statusCode, Exception cause) {
        super("HTTP " + statusCode, cause);
        this.statusCode = statusCode;
    }

    public String errorCode() {
        Throwable cause = getCause();
        return cause instanceof BackendFailureException ? ((BackendFailureException) cause).response.reason : null;
    }
}
