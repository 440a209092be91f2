package common;

import app.launcher.ProductState;

/**
 * Purchase screen model for the trial state: the product state its banner shows.
 */
public final class TrialModel {
    public final ProductState productState;

    public TrialModel(ProductState productState) {
        this.productState = productState;
    }
}
