/*
 * Item animator that allows draggable tile holders to drop. A drop of an image or clock holder
 * onto itself is treated as a removal.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

public final class DragDropLayout extends ItemAnimator {
    public static final DragDropCompanion Companion = new DragDropCompanion();

    public DragDropLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean canDrop(RecyclerView.ViewHolder animationItem) {
        BaseTileHolder baseTileHolder = (BaseTileHolder) animationItem;
        // The holder must be a BaseTileHolder or the cast throws. Draggable holders are accepted
        // without asking the base class.
        return baseTileHolder.isDraggable() || super.canDrop(baseTileHolder);
    }

    @Override
    public final boolean onDragDrop(RecyclerView.ViewHolder animationItem, RecyclerView.ViewHolder animationItem2, int fromX, int fromY, int toX, int toY) {
        // When an image or clock holder is dropped on itself, it is removed and false is returned
        // without calling the base class.
        if (animationItem2 == animationItem && ((animationItem instanceof ImageViewHolder) || (animationItem instanceof ClockViewHolder))) {
            remove(animationItem);
            return false;
        }
        return super.onDragDrop(animationItem, animationItem2, fromX, fromY, toX, toY);
    }
}
