package dralalio.launcher.secretcmd;

/**
 * A secret command could not run; the message is shown to the user.
 */
public final class SecretCommandException extends Exception {
    public SecretCommandException(String message) {
        super(message);
    }

    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
