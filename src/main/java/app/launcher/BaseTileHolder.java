package app.launcher;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one home tile. A clickable tile hands its view to the listener, which installs the
 * click and long-click handlers (ItemAdapter: onPanelHidden for clicks, onPanelShown for long
 * clicks).
 */
public class BaseTileHolder extends RecyclerView.ViewHolder {

    public final ViewVisibilityListener listener;

    public final Context context;

    public BaseTileHolder(ViewVisibilityListener listener, View view, boolean clickable) {
        super(view);
        this.listener = listener;
        this.context = view.getContext();
        if (clickable) {
            listener.onPanelHidden(this, view);
            listener.onPanelShown(this, view);
        }
    }

    /**
     * Position of the bound item in the adapter, or -1 (RecyclerView.NO_POSITION) while detached.
     */
    public final int findPosition() {
        return getBindingAdapterPosition();
    }

    /**
     * Whether an unhandled action removes the tile's item from the list.
     */
    public boolean isDismissible() {
        return false;
    }

    /**
     * Whether DragDropLayout accepts this tile whatever its base rule says.
     */
    public boolean isDraggable() {
        return false;
    }
}
