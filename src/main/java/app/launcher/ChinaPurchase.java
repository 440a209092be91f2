/*
 * Immutable pair of an OfferList and a GiftInfo, exposed through AbstractPlanBase and HasUserData,
 * with value equality over both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ChinaPurchase extends AbstractPlanBase implements HasUserData {
    public final OfferList offers;
    public final GiftInfo niagaraldUserData;

    public ChinaPurchase(OfferList offers, GiftInfo giftinfo) { this.offers = offers; this.niagaraldUserData = giftinfo; }

    @Override
    public final GiftInfo getUserData() { return niagaraldUserData; }

    @Override
    public final OfferList getOffers() { return offers; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof ChinaPurchase)) { return false; }
        ChinaPurchase chinapurchase = (ChinaPurchase)obj;
        // Both fields must match; Intrinsics.areEqual counts two nulls as equal and otherwise
        // calls equals.
        return Intrinsics.areEqual(offers, chinapurchase.offers) && Intrinsics.areEqual(niagaraldUserData, chinapurchase.niagaraldUserData);
    }

    @Override
    public final int hashCode() { 
        OfferList mystring1 = offers;
        int hashcode = 0;
        if (mystring1 == null) { 
        } else {
        hashcode = mystring1.hashCode(); }
        // The result is 31 times the offers hash plus the user-data hash, with a null field
        // counting as 0. An offers hash of 2 with null user data gives 62.
        int i = hashcode * 31;
        hashcode = 0;
        GiftInfo giftinfo = niagaraldUserData;
        if (giftinfo == null) { 
        } else {
        hashcode = giftinfo.hashCode(); }
        return i + hashcode;
    }

    @Override
    public final String toString() { return "ChinaPurchase(offers=" + offers + ", niagaraldUserData=" + niagaraldUserData + ')'; }
}
