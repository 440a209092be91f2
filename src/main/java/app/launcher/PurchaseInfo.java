/*
 * Adapts a billing-library Purchase to the ItemInfo3 accessors, with each getter reading one field
 * of the wrapped purchase. The summary is built by passing this adapter to OrderDescriptions.
 */
package app.launcher;

import com.android.billingclient.api.Purchase;

public final class PurchaseInfo implements ItemInfo3 {
    
    public final Purchase purchase;
    
    @Override // app.launcher.ReportSession
    public final long getDuration() {
        // Returns the purchase time, in milliseconds since the epoch, as the duration value.
        return this.purchase.getPurchaseTime();
    }
    
    @Override // app.launcher.ReportSession
    public final String getTitle() {
        return this.purchase.getPurchaseToken();
    }
    
    @Override // app.launcher.ReportSession
    public final String getSubtitle() {
        return ShapeBase.getPurchaseProductId(purchase);
    }
    
    @Override // app.launcher.ReportSession
    public final String getLabel() {
        return ShapeBase.getOrderId(purchase);
    }
    
    @Override // app.launcher.ReportSession
    public final boolean isEnabled() {
        // Enabled means the purchase has been acknowledged.
        return this.purchase.isAcknowledged();
    }
    
    @Override // app.launcher.ReportSession
    public final String getSummary() {
        return OrderDescriptions.buildOrderDescription(this);
    }

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }
}
