package app.launcher;

import android.view.View;

/**
 * Click listener that captures a value and its banner; index 8 is the resubscribe price, whose
 * click starts the purchase of those terms' regular offer.
 */
public final class IndexedPairClickListener implements View.OnClickListener {
    public final int index;
    public final Object value;
    public final Object owner;

    public IndexedPairClickListener(int index, Object value, Object owner) {
        this.index = index;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 8:
                ((PurchaseTerms) this.value).base.onClick(view);
                return;
            default:
                throw new IllegalStateException("No click action for index " + this.index);
        }
    }
}
