package dralalio.launcher.util.exception;

/**
 * The server answered, but its body could not be read or decoded.
 */
public final class ParseServerResponseException extends ServerConnectionException {
    public ParseServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseServerResponseException(int defaultsMask, Throwable cause) {
        super("Could not parse server response", cause);
    }
}
