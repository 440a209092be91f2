/*
 * Listener that remembers a tile position and hands each click to owner.base. Position 0 and every
 * other position make the same call, so the position never changes what happens.
 */
package app.launcher;

import android.view.View;

/** Forwards clicks to the owner's click handler. */
public final class OnTileClickListener
    implements View.OnClickListener {

    public final int position;
    public final PurchaseTerms owner;

    public OnTileClickListener(final PurchaseTerms owner, final int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.position) {
            case 0:
                this.owner.base.onClick(view);
                break;
            default:
                this.owner.base.onClick(view);
        }
    }

}
