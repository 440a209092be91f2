package dralalio.launcher.util.exception;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * A Play Billing call answered with a response code other than OK.
 */
public final class BrException extends Exception {
    public final BillingResult billingResult;

    public BrException(BillingResult billingResult) {
        super("Billing failed: " + billingResult);
        this.billingResult = billingResult;
    }

    /**
     * Codes that a later retry can get past: the connection to the Play service timed out, was
     * lost or is unavailable, or the network failed. The caller reads connectivity from the
     * settings itself.
     */
    public final boolean isRecoverable(Object settings) {
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                return true;
            default:
                return false;
        }
    }

    /**
     * The user closed the purchase flow.
     */
    public final boolean isCancelled() {
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED;
    }
}
