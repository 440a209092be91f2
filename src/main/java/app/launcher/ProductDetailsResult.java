/*
 * Holds a billing result together with its product details list, compared and hashed by both
 * fields.
 */
package app.launcher;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    public final ArrayList productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, ArrayList productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductDetailsResult)) {
                return false;
            }
            ProductDetailsResult other = (ProductDetailsResult) obj;
            // billingResult is compared null-safely, while the list uses its own equals, so the
            // list must not be null.
            if (!Intrinsics.areEqual(this.billingResult, other.billingResult) || !this.productDetailsList.equals(other.productDetailsList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the billing hash plus the list hash, for example 1*31 + 10 = 41; both
        // fields must be non-null here.
        return this.productDetailsList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
