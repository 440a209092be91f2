/*
 * Holds the Throwable that caused a future to fail, stored unchanged in the cause field.
 */
package app.launcher;

public final class FutureFailure {
    public final Throwable cause;

    public FutureFailure(Throwable th) {
        boolean debug = FutureFlags.debug;
        this.cause = th;
    }

    static {
        new FutureFailure(new FailureException("Failure occurred while trying to finish a future.", 3));
    }
}
