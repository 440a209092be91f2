package app.launcher;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes list updates on to an adapter as item notifications. kind is the variant its creator
 * asked for; every variant notifies the same way.
 */
public final class AdapterCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public AdapterCallback(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
