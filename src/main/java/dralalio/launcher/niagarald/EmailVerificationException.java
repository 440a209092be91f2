/*
 * Checked exception carrying a numeric code and a cause, with getReason turning the code into a
 * Reason.
 */
package dralalio.launcher.niagarald;

public final class EmailVerificationException extends Exception {

    public final int code;
    public final Exception cause;

    public EmailVerificationException(int code, Exception cause) {
        // Throwable(Throwable) also sets the message to cause.toString(), or to null when cause is
        // null.
        super(cause);
        this.code = code;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        // Returns the stored field, the same object that was passed to super.
        return cause;
    }

    /** The codes NiagaraldAccountManager throws: 1 no request on this device, 2 bad address, 3 bad or expired code, 4 address taken, 5 other. */
    public Reason getReason() {
        // Codes outside 1 to 4, including 5 and 0, fall through to UNKNOWN.
        switch (code) {
            case 1:
                return Reason.DIFFERENT_DEVICE;
            case 2:
                return Reason.INVALID_EMAIL_ADDRESS;
            case 3:
                return Reason.LINK_INVALID_EXPIRED;
            case 4:
                return Reason.EMAIL_ALREADY_TAKEN;
            default:
                return Reason.UNKNOWN;
        }
    }

    public enum Reason {
        DIFFERENT_DEVICE,
        INVALID_EMAIL_ADDRESS,
        LINK_INVALID_EXPIRED,
        EMAIL_ALREADY_TAKEN,
        UNKNOWN
    }
}
