package dralalio.launcher.util.exception;

/**
 * The backend no longer accepts this version of the app.
 */
public final class ClientIsOutdatedException extends Exception {
    public ClientIsOutdatedException() {
        super("Client is outdated");
    }
}
