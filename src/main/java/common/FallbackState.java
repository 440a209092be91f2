/*
 * Immutable state that wraps only a user data object. getOffers returns null in every case, so
 * equality, hashing and text depend on userData alone.
 */
package common;

import app.launcher.AbstractPlanBase;
import app.launcher.GiftInfo;
import app.launcher.HasUserData;
import app.launcher.OfferList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase screen state when the prices could not be loaded. It carries only user data and never offers.
 */
public final class FallbackState extends AbstractPlanBase implements HasUserData {
    public final GiftInfo userData;

    public FallbackState(GiftInfo userData) {
        this.userData = userData;
    }

    @Override
    public final GiftInfo getUserData() {
        return this.userData;
    }

    @Override
    public final OfferList getOffers() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with null user data compare equal, since areEqual treats null as matching
        // null.
        return this == obj || (obj instanceof FallbackState && Intrinsics.areEqual(this.userData, ((FallbackState) obj).userData));
    }

    @Override
    public final int hashCode() {
        // A null user data hashes to 0, the same as a user data whose own hash is 0.
        return this.userData == null ? 0 : this.userData.hashCode();
    }

    @Override
    public final String toString() {
        return "FallbackState(offers=null, niagaraldUserData=" + this.userData + ')';
    }
}
