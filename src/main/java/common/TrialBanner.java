package common;

import app.launcher.HasUserData;
import app.launcher.ProductState;
import app.launcher.YearlyDiscountBanner;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The purchase screen's banner while the free trial runs: the subscription offers, the yearly
 * one struck against the monthly price as YearlyDiscountBanner shows it.
 */
public final class TrialBanner extends YearlyDiscountBanner {
    public TrialBanner(PurchaseProActivity activity, HasUserData userData, ProductState productState) {
        super(activity, userData, productState);
    }
}
