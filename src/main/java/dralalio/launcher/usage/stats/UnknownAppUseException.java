package dralalio.launcher.usage.stats;

/**
 * App usage could not be read from the system's usage stats.
 */
public final class UnknownAppUseException extends Exception {
    public UnknownAppUseException(String message) {
        super(message);
    }
}
