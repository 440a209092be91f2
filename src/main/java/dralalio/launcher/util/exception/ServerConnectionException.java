package dralalio.launcher.util.exception;

/**
 * A request to the backend failed: it could not be sent, the server answered with an error
 * status, or its answer could not be read.
 */
public class ServerConnectionException extends Exception {
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
