package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * One listener class for several rows; mode picks what the captured objects are and what a click
 * does.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public final Object owner;
    public final Object view;
    public final Object target;
    public final int mode;

    public ClickHandler4(Object owner, Object view, Object target, int mode) {
        this.owner = owner;
        this.view = view;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.mode) {
            case 3: {
                // A tap on the banner's offer text starts the purchase of that offer.
                PurchaseTerms terms = (PurchaseTerms) this.target;
                terms.base.onClick((TextView) this.view);
                return;
            }
            default:
                throw new IllegalStateException("No click action for mode " + this.mode);
        }
    }
}
