package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the ActivePro state: the product state its banner shows.
 */
public final class ActiveProModel {
    public final ProductState productState;

    public ActiveProModel(ProductState productState) {
        this.productState = productState;
    }
}
