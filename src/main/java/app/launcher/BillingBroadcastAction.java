/*
 * Billing broadcast action kinds, each carrying a fixed integer id.
 */
package app.launcher;

public enum BillingBroadcastAction {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int id;

    private BillingBroadcastAction(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.id);
    }
}
