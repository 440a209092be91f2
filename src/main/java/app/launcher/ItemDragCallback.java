package app.launcher;

/**
 * Drag reordering in the home list: which items may be dragged, a move from one position to
 * another, and the end of a drag.
 */
public interface ItemDragCallback {
    boolean isDraggable(ItemViewType item);

    boolean onItemMove(int from, int to);

    void onDragEnd();
}
