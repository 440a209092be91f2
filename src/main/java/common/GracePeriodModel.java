package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the grace-period state: the product state its banner shows.
 */
public final class GracePeriodModel {
    public final ProductState productState;

    public GracePeriodModel(ProductState productState) {
        this.productState = productState;
    }
}
