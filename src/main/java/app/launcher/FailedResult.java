/*
 * Wraps the PvException of a failed outcome as an ObjectsUtil subtype with value equality on that
 * exception.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends ObjectsUtil {
    public final PvException exception;

    public FailedResult(PvException e) {
        this.exception = e;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a FailedResult whose
        // exception is equal, compared null-safely.
        if (this != obj) {
            if (obj instanceof FailedResult) {
                if (!Intrinsics.areEqual(this.exception, ((FailedResult) obj).exception)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(exception=" + this.exception + ")";
    }
}
