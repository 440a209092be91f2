package app.launcher;

/**
 * A region's prices in its own currency: the yearly and the lifetime licence, each as sold in the
 * region and as the reference price converted to that currency.
 */
public final class PriceEntry {
    public final String regionCode;
    public final double yearlyPrice;
    public final double yearlyReferencePrice;
    public final double lifetimePrice;
    public final double lifetimeReferencePrice;

    public PriceEntry(String regionCode, double yearlyPrice, double yearlyReferencePrice, double lifetimePrice, double lifetimeReferencePrice) {
        this.regionCode = regionCode;
        this.yearlyPrice = yearlyPrice;
        this.yearlyReferencePrice = yearlyReferencePrice;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeReferencePrice = lifetimeReferencePrice;
    }
}
