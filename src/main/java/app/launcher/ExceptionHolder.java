/*
 * Pairs a Throwable with a handled flag, stored as a volatile int of 1 or 0 so that the static
 * field updater can change it atomically across threads.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    /**
     * The updater finds the field by its name string, so renaming the field makes class loading
     * fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionHolder(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime class name, so a subclass prints its own name, such as
        // Name[java.io.IOException: msg].
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
