package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the expired state: the product state its banner shows.
 */
public final class ExpiredModel {
    public final ProductState productState;

    public ExpiredModel(ProductState productState) {
        this.productState = productState;
    }
}
