/*
 * Immutable value holding an offer list and a user data object, which the HasUserData and
 * plan-base getters return. Equality, hashing and text all use both fields, and either field may
 * be null.
 */
package common;

import app.launcher.AbstractPlanBase;
import app.launcher.GiftInfo;
import app.launcher.HasUserData;
import app.launcher.OfferList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase screen state ActivePro, with the offers to show and the signed-in user's data (either may be null).
 */
public final class ActivePro extends AbstractPlanBase implements HasUserData {
    public final OfferList offers;
    public final GiftInfo userData;

    public ActivePro(OfferList offers, GiftInfo userData) {
        this.offers = offers;
        this.userData = userData;
    }

    @Override
    public final GiftInfo getUserData() {
        return this.userData;
    }

    @Override
    public final OfferList getOffers() {
        return this.offers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivePro)) {
            return false;
        }
        ActivePro other = (ActivePro) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states with null offers and the
        // same user data match.
        return Intrinsics.areEqual(this.offers, other.offers) && Intrinsics.areEqual(this.userData, other.userData);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0: with null offers and user data hashing to 7, the result is 0 * 31 +
        // 7 = 7.
        int result = this.offers == null ? 0 : this.offers.hashCode();
        return (result * 31) + (this.userData == null ? 0 : this.userData.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivePro(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ')';
    }
}
