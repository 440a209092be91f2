/*
 * Value class with final fields holding an offer list and gift info, exposed through the base plan
 * getter and the user-data interface. Equality and hashing use both fields, treating two nulls as
 * equal and hashing null as 0.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllPlans extends AbstractPlanBase implements HasUserData {
    public final OfferList offers;

    public final GiftInfo niagaraUserData;

    public ViewAllPlans(OfferList offerList, GiftInfo giftInfo) {
        this.offers = offerList;
        this.niagaraUserData = giftInfo;
    }

    @Override
    public final GiftInfo getUserData() {
        return this.niagaraUserData;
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
        if (!(obj instanceof ViewAllPlans)) {
            return false;
        }
        ViewAllPlans viewAllPlans = (ViewAllPlans) obj;
        if (!Intrinsics.areEqual(this.offers, viewAllPlans.offers)) {
            return false;
        }
        return Intrinsics.areEqual(this.niagaraUserData, viewAllPlans.niagaraUserData);
    }

    @Override
    public final int hashCode() {
        OfferList offerList = this.offers;
        int i = offerList == null ? 0 : offerList.hashCode();
        GiftInfo giftInfo = this.niagaraUserData;
        // For example, an offers hash of 5 with null gift info gives 5*31+0 = 155.
        return (i * 31) + (giftInfo == null ? 0 : giftInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ViewAllPlans(offers=" + this.offers + ", niagaraldUserData=" + this.niagaraUserData + ')';
    }
}
