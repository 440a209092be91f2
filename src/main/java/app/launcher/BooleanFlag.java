/*
 * Pairs an immutable boolean with an optional runtime exception, and offers shared false and true
 * instances for reuse.
 */
package app.launcher;

public final class BooleanFlag {
    public static BooleanFlag falseInstance;
    public static BooleanFlag trueInstance;
    public final boolean value;
    public final RuntimeException exception;

    static {
        // If AtomicTarget.disabled is set at class load, both shared instances stay null.
        if (AtomicTarget.disabled) {
            falseInstance = null;
            trueInstance = null;
        } else {
            falseInstance = new BooleanFlag(false, null);
            trueInstance = new BooleanFlag(true, null);
        }
    }

    public BooleanFlag(boolean z, RuntimeException runtimeException) {
        this.value = z;
        this.exception = runtimeException;
    }
}
