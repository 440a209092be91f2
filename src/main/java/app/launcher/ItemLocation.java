/*
 * Mutable holder for a row and column span plus a RecyclerView view holder.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLocation {
    public int endColumn;
    public int endRow;
    public int startColumn;
    public int startRow;
    public RecyclerView.ViewHolder state;
}
