/*
 * Plan state that wraps one FailedResult; two instances are equal when their failedState values
 * are equal under the null-safe Intrinsics.areEqual.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationFailed extends AbstractPlanBase {
    public final FailedResult failedState;

    public VerificationFailed(FailedResult failedResult) {
        this.failedState = failedResult;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerificationFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.failedState, ((VerificationFailed) object).failedState);
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped exception, so failedState and its exception must be non-null
        // when this is called.
        return this.failedState.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "VerificationFailed(failedState=" + this.failedState + ")";
    }
}
