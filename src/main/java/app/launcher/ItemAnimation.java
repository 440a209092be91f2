/*
 * Base for item animations on a RecyclerView, holding pending state and helpers that finish or
 * remove view holders. The main path, removeViewIfHidden, unlinks a holder and tries to remove its
 * view as a hidden child. It guards the recycler against nested calls with a state field, and
 * falls back to removing a detached view when nothing was removed.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ItemAnimation {
    public long lastChangeTime;
    public long lastUpdateTime;

    public WindowInsetsHelper pendingInfo;

    public ArrayList pendingRemovals;

    public long hiddenMask;
    public long childCount;

    /**
     * Finishes the holder only when it is not persistent and flag bit 4 is clear.
     */
    public static void removeIfUnused(RecyclerView.ViewHolder item) {
        int flags = item.flags;
        if (!item.isPersistent()) {
            if ((flags & 4) == 0) {
                item.finish();
            }
        }
    }

    public abstract void onStart();

    public abstract boolean isAnimating();

    public abstract void onAnimationEnd();

    public abstract void prepareFor(RecyclerView.ViewHolder holder);

    public final void clearPending() {
        ArrayList paramArrayList = pendingRemovals;
        if (paramArrayList.size() > 0) {
            paramArrayList.get(0).getClass();
            throw new ClassCastException();
        }
        paramArrayList.clear();
    }

    public final void removeViewIfHidden(RecyclerView.ViewHolder item) {
        boolean bool1;
        RecyclerView rv;
        WindowInsetsHelper localExpansiblePropertyValuesHolder = pendingInfo;

        // With no pendingInfo, the holder is left completely untouched.
        if (localExpansiblePropertyValuesHolder != null) {
            boolean bool5 = true;
            item.setIgnoring(bool5);

            // pendingHolder is dropped only when no pendingParent is set, and pendingParent is
            // always cleared.
            if (item.pendingHolder != null && item.pendingParent == null) {
                item.pendingHolder = null;
            }
            item.pendingParent = null;

            int flags = item.flags;
            // With flag bit 16 set, the holder is only marked ignoring and unlinked, and no view
            // removal is attempted.
            if ((flags & 16) == 0) {
                RecyclerView view = (RecyclerView) localExpansiblePropertyValuesHolder.impl;
                rv = view;

                view.oQAllfzgLG4yBBHtql1Cwc6Gco();
                Recycler localRecycler = view.HLD4Fgl5HecCOgN349yiTTOE;
                ChildHelper localChildHelper = (ChildHelper) localRecycler.childHelper;
                CancelHandler localTransitionValuesList = (CancelHandler) localRecycler.callback;
                // state 1: inside a remove call for one view, state 2: inside this method
                int state = localRecycler.state;
                View itemView = item.itemView;
                // State 2 means a call is already running and throws; state 1 is allowed only for
                // the view in hiddenView and removes nothing.
                if (state != 1) {
                    if (state == 2) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
                    }

                    boolean bool6 = false;
                    // The finally block resets the state to 0, so an exception cannot leave it at
                    // 2, which would make every later call throw.
                    try {
                        localRecycler.state = 2;
                        int i = ((RecyclerView) localTransitionValuesList.value).indexOfChild(itemView);
                        // An index of -1 means the view is not an attached child; it is still
                        // detached as hidden and counted as removed.
                        if (i == -1) {
                            localRecycler.detachHidden(itemView);
                            bool6 = true;
                        } else if (localChildHelper.isHidden(i)) {
                            localChildHelper.hide(i);
                            localRecycler.detachHidden(itemView);
                            localTransitionValuesList.removeItemAt(i);
                            bool6 = true;
                        }
                    } finally {
                        localRecycler.state = 0;

                    }

                    bool1 = bool6;

                } else {
                    if ((View) localRecycler.hiddenView != itemView) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                    }

                    bool1 = false;
                }

                // After a removal, the holder's records in the ViewInfoStore are dropped as well.
                if (bool1) {
                    RecyclerView.ViewHolder childViewHolder = RecyclerView.PzDrvNlHKb(itemView);
                    ViewInfoStore localViewInfoStore = rv.fr5iD2Kag1ycnOi;
                    localViewInfoStore.removeViewHolder(childViewHolder);
                    localViewInfoStore.onRemoved(childViewHolder);

                    if (RecyclerView.V1ZCT8WNW2g6epIxVNcN0MKAUOna) {
                        Objects.toString(itemView);
                        rv.toString();
                    }
                }


                boolean bool3 = bool1;
                rv.K2CdvTUNTt9C5zqBQH(!bool3);

                // When nothing was removed, a recyclable holder's view is removed as a detached
                // view instead.
                if (!bool3) {
                    if (item.canRecycle()) {
                        rv.removeDetachedView(itemView, false);
                        return;
                    }
                }
            }
        }
    }
}
