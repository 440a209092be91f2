package dralalio.launcher.util.exception;

/**
 * Failure while reading or storing purchases; errorCode tells which kind.
 */
public final class PrException extends Exception {
    public final int errorCode;

    public PrException(int errorCode, Throwable cause) {
        super("errorCode=" + errorCode, cause);
        this.errorCode = errorCode;
    }
}
