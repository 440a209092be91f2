package app.launcher;

/**
 * Why a Google sign-in or attach failed: the error codes of GoogleAuthException.
 */
public final class GoogleAuthFailureReason {
    public static final int NO_LINKED_ACCOUNT_FOUND = 1;
    public static final int EMAIL_ALREADY_TAKEN = 2;
    public static final int NO_GOOGLE_ACCOUNT = 3;
    public static final int MISSING_GOOGLE_AUTH_SESSION = 4;
    public static final int INVALID_GOOGLE_ID_TOKEN = 5;
    public static final int CREDENTIAL_REQUEST_FAILED = 6;
    public static final int GOOGLE_VERIFICATION_NOT_AVAILABLE = 7;
    public static final int UNKNOWN_ERROR = 8;

    private GoogleAuthFailureReason() {
    }
}
