package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the all-plans state: the product state its banner shows.
 */
public final class LifetimeModel {
    public final ProductState productState;

    public LifetimeModel(ProductState productState) {
        this.productState = productState;
    }
}
