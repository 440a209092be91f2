/*
 * A scroll host that also scrolls by a default amount, taking an id plus recycler and state.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public interface IndexResolver extends ScrollHost {
    int scrollByDefault(int id, RecyclerView.Recycler options, RecyclerView.State context);
}
