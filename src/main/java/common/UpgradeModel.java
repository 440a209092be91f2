package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the upgrade state: the product state its banner shows.
 */
public final class UpgradeModel {
    public final ProductState productState;

    public UpgradeModel(ProductState productState) {
        this.productState = productState;
    }
}
