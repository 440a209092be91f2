package dralalio.launcher.util.exception;

/**
 * The request never got an answer (no connection, timeout, I/O failure).
 */
public final class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException(int defaultsMask, Throwable cause) {
        super("Server unreachable", cause);
    }
}
