package app.launcher;

import android.view.View;

/**
 * Click listener of a purchase banner's action text; index picks the action: 0 learn more (the
 * help and support links), 11 resubscribe (the Play Store's subscription settings).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((BannerBase) this.target).supportLinks.showLinksDialog();
                return;
            case 11:
                ((BannerBase) this.target).purchaseController.dialogHost.openPlayStoreSubscriptionSettings();
                return;
            default:
                throw new IllegalStateException("No click action for index " + this.index);
        }
    }
}
