package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state right after a purchase went through; it shows no screen.
 */
public final class PurchasedMarker extends AbstractPlanBase {
    public static final PurchasedMarker INSTANCE = new PurchasedMarker();

    private PurchasedMarker() {
    }

    @Override
    public final String toString() {
        return "PurchasedMarker";
    }
}
