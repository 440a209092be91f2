/*
 * Runs one of several one-shot layout adjustments, selected by kind, the first time the observed
 * view is laid out. Every branch unregisters the listener before doing its work. Kinds 0 and 2,
 * and any other value except 1, push a RecyclerView down below a toolbar background: they clip its
 * top, add top padding and scroll to the first item. Kind 1 instead re-centres a gradient and
 * sizes its radius to the root view.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class ToolbarLayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which one-shot layout adjustment onLayoutChange performs.
    public final int kind;
    /**
     * What payload and target hold depends on kind, and each branch casts them to the types it
     * expects.
     */
    public final Object payload;
    public final Object target;

    /**
     * This constructor always selects kind 1, so target is the gradient and payload supplies the
     * root view whose height is used.
     */
    public ToolbarLayoutChangeListener(GradientDrawable gradientDrawable, LockedPurchaseView lockedPurchaseView) {
        this.kind = 1;
        this.target = gradientDrawable;
        this.payload = lockedPurchaseView;
    }

    /**
     * The caller's val becomes kind, so obj must match the cast for that kind: LockedPurchaseView
     * for 0, SettingsScreen for 2, a View or null otherwise.
     */
    public ToolbarLayoutChangeListener(Object obj, RecyclerView recyclerView, int val) {
        this.kind = val;
        this.payload = obj;
        this.target = recyclerView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // Removing the listener first means that later layouts cannot add the toolbar
                // height to the padding a second time.
                v.removeOnLayoutChangeListener(this);
                RecyclerView recyclerView = (RecyclerView) this.target;
                int paddingBottom = recyclerView.getPaddingBottom();
                LockedPurchaseView lockedPurchaseView = (LockedPurchaseView) this.payload;
                // Saves the list's bottom padding on the view before this branch changes the top
                // padding.
                lockedPurchaseView.basePaddingBottom = paddingBottom;

                View toolbarBackgroundView = lockedPurchaseView.rootView.findViewById(R.id.toolbar_background);
                int bottom2 = toolbarBackgroundView.getHeight();
                // With a toolbar 120 px tall the clip starts at y = 60, so scrolled items
                // disappear halfway under the toolbar; the bottom edge of Integer.MAX_VALUE leaves
                // the bottom unclipped.
                recyclerView.setClipBounds(new Rect(0, bottom2 / 2, recyclerView.getWidth(), Integer.MAX_VALUE));

                // A top padding of 16 becomes 16 + 120 = 136, so the first item starts below the
                // toolbar.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop() + bottom2, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                recyclerView.scrollToPosition(0);
                break;
            case 1:
                v.removeOnLayoutChangeListener(this);
                GradientDrawable gradientDrawable = (GradientDrawable) this.target;
                // The fractions place the centre at the horizontal middle of the bottom edge.
                gradientDrawable.setGradientCenter(0.5f, 1.0f);
                gradientDrawable.setGradientRadius(((LockedPurchaseView) this.payload).rootView.getHeight());
                break;
            case 2:
                v.removeOnLayoutChangeListener(this);
                View toolbarBackgroundView2 = ((SettingsScreen) this.payload).rootView.findViewById(R.id.toolbar_background);
                int bottom3 = toolbarBackgroundView2.getHeight();
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                recyclerView2.setClipBounds(new Rect(0, bottom3 / 2, recyclerView2.getWidth(), Integer.MAX_VALUE));
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop() + bottom3, recyclerView2.getPaddingRight(), recyclerView2.getPaddingBottom());
                recyclerView2.scrollToPosition(0);
                break;
            default:
                v.removeOnLayoutChangeListener(this);
                View toolbarBackgroundView3 = (View) this.payload;
                // With a null payload this branch only removes the listener.
                if (toolbarBackgroundView3 != null) {
                    int bottom4 = toolbarBackgroundView3.getHeight();
                    RecyclerView recyclerView3 = (RecyclerView) this.target;
                    recyclerView3.setClipBounds(new Rect(0, bottom4 / 2, recyclerView3.getWidth(), Integer.MAX_VALUE));
                    recyclerView3.setPadding(recyclerView3.getPaddingLeft(), recyclerView3.getPaddingTop() + bottom4, recyclerView3.getPaddingRight(), recyclerView3.getPaddingBottom());
                    recyclerView3.scrollToPosition(0);
                    break;
                }
                break;
        }
    }
}
