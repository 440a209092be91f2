/*
 * Checked exception for a failed Google sign-in. It is keyed by a code from 1 to 8 that selects
 * both its message and its ErrorType, and it also carries the account involved, if any.
 */
package dralalio.launcher.niagarald;

import app.launcher.GoogleCredentialInfo;

public final class GoogleAuthException extends Exception {

    public final int errorCode;
    public final GoogleCredentialInfo detail;

    public GoogleAuthException(int errorCode, Exception cause, GoogleCredentialInfo detail) {
        // messageFor runs before the fields are set, so a code outside 1 to 8 makes construction
        // throw NullPointerException.
        super(messageFor(errorCode), cause);
        this.errorCode = errorCode;
        this.detail = detail;
    }

    /** The kind of failure, in the order of the codes 1 to 8. */
    public ErrorType getErrorType() {
        // The index is the code minus one. For example, code 7 gives WRONG_EMAIL, whose message
        // text is GOOGLE_SIGNIN_UNAVAILABLE_FOR_EMAIL.
        return ErrorType.values()[errorCode - 1];
    }

    /** The Google account the failed attempt used, when one was chosen. */
    public GoogleCredentialInfo getExistingAccount() {
        return detail;
    }

    public enum ErrorType {
        ACCOUNT_NOT_FOUND,
        EMAIL_TAKEN,
        NO_GOOGLE_ACC,
        INVALID_AUTH_SESSION,
        INVALID_GOOGLE_ID_TOKEN,
        CREDENTIAL_MANAGER_ERROR,
        WRONG_EMAIL,
        MISC
    }

    /**
     * These strings are not the enum names: code 1 reads NO_LINKED_ACCOUNT_FOUND, though
     * getErrorType calls it ACCOUNT_NOT_FOUND.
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
