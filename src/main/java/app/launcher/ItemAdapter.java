/*
 * Base for list adapters that create and bind RecyclerView view holders and report item changes to
 * registered observers through a DataObservable. Subclasses supply the item count, holder creation
 * and binding. The lifecycle hooks do nothing by default.
 */
package app.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapter {
    public final DataObservable observers = new DataObservable();
    /**
     * Can only be switched on, by setHasStableIds, and only while no observer is registered.
     */
    public boolean hasStableIds = false;
    public final int defaultViewType = 1;

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return false;
    }

    /**
     * Payloads are ignored here, so a partial update rebinds the whole holder unless a subclass
     * overrides this.
     */
    public void bindWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(holder, position);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        observers.dispatchChanged(positionStart, itemCount, null);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Returns -1 for every position unless overridden.
     */
    public long getItemId(int position) {
        return -1L;
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Same as notifyItemRangeChanged(position, 1), with no payload.
     */
    public final void notifyItemChanged(int position) {
        observers.dispatchChanged(position, 1, null);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public final void setHasStableIds() {
        if (observers.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        hasStableIds = true;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract int getItemCount();
}
