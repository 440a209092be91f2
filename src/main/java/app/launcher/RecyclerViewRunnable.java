/*
 * A Runnable that runs one of three actions on a RecyclerView, chosen by kind. Kind 0 calls
 * kEnJPTfJMhLaXAYMPSzb7c1M(0). Kind 1 may request or defer layout. Any other kind ends item
 * animations and then clears CaRNTRqAq3JGq.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewRunnable implements Runnable {
    public final int kind;
    public final RecyclerView view;

    public RecyclerViewRunnable(RecyclerView recyclerView, int i) {
        kind = i;
        view = recyclerView;
    }


    @Override// java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                view.kEnJPTfJMhLaXAYMPSzb7c1M(0);
                return;
            case 1:
                RecyclerView recyclerView = view;
                // Acts only when BI1rEcQV3vCd is set and no layout is already pending. It requests
                // layout when i9XZHM6FRE8DcNa is false. Otherwise it sets PzDrvNlHKb if
                // aEhOziPbOAO holds, or else calls gL5k53tjI1juqeJ.
                if (recyclerView.BI1rEcQV3vCd && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.i9XZHM6FRE8DcNa) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.aEhOziPbOAO) {
                        recyclerView.PzDrvNlHKb = true;
                        return;
                    } else {
                        recyclerView.gL5k53tjI1juqeJ();
                        return;
                    }
                } else {
                    return;
                }
            default:
                RecyclerView recyclerView2 = view;
                ItemAnimation itemAnimation = recyclerView2.w7un2JwqDXBEyapGeME2;
                // The animator may be null, in which case only the flag is cleared.
                if (itemAnimation != null) {
                    itemAnimation.endAnimations();
                }
                recyclerView2.CaRNTRqAq3JGq = false;
                return;
        }
    }
}
