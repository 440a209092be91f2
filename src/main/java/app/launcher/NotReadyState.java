/*
 * Represents the state where billing is not ready: it carries only the user data and never has
 * offers. Equality and hash code depend solely on userData, so two instances with equal user data
 * are interchangeable.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class NotReadyState extends AbstractPlanBase implements HasUserData {

    public final GiftInfo userData;

    public NotReadyState(GiftInfo people) {
        userData = people;
    }

    @Override
    public final GiftInfo getUserData() {
        return userData;
    }

    @Override
    public final OfferList getOffers() {
        // Always null; in this state, no offer list exists.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotReadyState) {
                NotReadyState other = (NotReadyState) obj;
                // Intrinsics.areEqual treats two null userData values as equal.
                if (Intrinsics.areEqual(userData, other.userData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null userData hashes to 0, which is consistent with null-equality in equals.
        return userData == null ? 0 : userData.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingClientNotReady(offers=null, niagaraldUserData=" + userData + ")";
    }
}
