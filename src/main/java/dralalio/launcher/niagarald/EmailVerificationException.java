package dralalio.launcher.niagarald;

public final class EmailVerificationException extends Exception {

    public final int code;
    /**
     * The same cause is also passed to super, which makes it the superclass message source via its
     * toString.
     */
    public final Exception cause;

    public EmailVerificationException(int code, Exception cause) {
        super(cause);
        this.code = code;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        // Returns the same object the superclass holds.
        return cause;
    }
}
