package dralalio.launcher.util.exception;

/**
 * Failure of an account (session, sign-in, refresh) request; errorCode tells which kind.
 */
public final class VeException extends Exception {
    public final int errorCode;
    /**
     * Whether trying again may succeed: code 0 is the server out of reach (no connection, or a 502 or
     * 504 from its gateway); every other code is an answer or a local failure that repeats.
     */
    public final boolean restartable;

    public VeException(int errorCode, Throwable cause) {
        super("errorCode=" + errorCode, cause);
        this.errorCode = errorCode;
        this.restartable = errorCode == 0;
    }
}
