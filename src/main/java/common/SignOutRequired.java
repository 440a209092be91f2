/*
 * Value-style state keyed only by userData: two instances are equal exactly when their user data
 * are equal, and they hash the same way.
 */
package common;

import app.launcher.AbstractPlanBase;
import app.launcher.GiftInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase screen state when the signed-in account must be signed out before going on.
 */
public final class SignOutRequired extends AbstractPlanBase {
    public final GiftInfo userData;

    public SignOutRequired(GiftInfo userData) {
        this.userData = userData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual is null-safe, so two states that both hold null user data are equal.
        return this == obj || (obj instanceof SignOutRequired && Intrinsics.areEqual(this.userData, ((SignOutRequired) obj).userData));
    }

    @Override
    public final int hashCode() {
        // A null userData hashes to 0, which keeps the hash in line with the equality above.
        return this.userData == null ? 0 : this.userData.hashCode();
    }

    @Override
    public final String toString() {
        return "SignOutRequired(niagaraldUserData=" + this.userData + ')';
    }
}
