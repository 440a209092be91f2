package dralalio.launcher.invite;

/**
 * The invite's share link could not be created (InviteHandler.acceptInviteBlock); the invite
 * share reports it through the error reporter.
 */
public final class InviteCreateException extends Exception {

    public InviteCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
