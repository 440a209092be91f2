package dralalio.launcher.util;

/**
 * Thrown from the else branch of a switch or when over a closed set of values, when the value
 * matches none of the listed cases.
 */
public final class SwitchCaseException extends RuntimeException {
    public final Object value;

    public SwitchCaseException(Object value) {
        super("Unhandled case: " + value);
        this.value = value;
    }
}
