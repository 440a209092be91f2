package dralalio.launcher.niagarald;

import app.launcher.GoogleCredentialInfo;

public final class GoogleAuthException extends Exception {

    public final int errorCode;
    public final GoogleCredentialInfo detail;

    /**
     * errorCode must be 1 to 8, otherwise building the message throws before the exception exists.
     */
    public GoogleAuthException(int errorCode, Exception cause, GoogleCredentialInfo detail) {
        super(messageFor(errorCode), cause);
        this.errorCode = errorCode;
        this.detail = detail;
    }

    /**
     * Maps codes 1 to 8 to the message text. Any other code throws NullPointerException.
     */
    private static String messageFor(int code) {
        switch (code) {
            case 1:
                return "NO_LINKED_ACCOUNT_FOUND";
            case 2:
                return "EMAIL_ALREADY_TAKEN";
            case 3:
                return "NO_GOOGLE_ACCOUNT_AVAILABLE";
            case 4:
                return "INVALID_AUTH_SESSION";
            case 5:
                return "INVALID_GOOGLE_ID_TOKEN";
            case 6:
                return "CREDENTIAL_MANAGER_ERROR";
            case 7:
                return "GOOGLE_SIGNIN_UNAVAILABLE_FOR_EMAIL";
            case 8:
                return "MISC";
            default:
                throw new NullPointerException();
        }
    }
}
