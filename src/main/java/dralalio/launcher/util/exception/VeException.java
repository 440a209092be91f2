package dralalio.launcher.util.exception;

/**
 * Failure of an account (session, sign-in, refresh) request; errorCode tells which kind.
 */
public final class VeException extends Exception {
    public final int errorCode;

    public VeException(int errorCode, Throwable cause) {
        super("errorCode=" + errorCode, cause);
        this.errorCode = errorCode;
    }
}
