package app.launcher;

/**
 * Runs after a tile's row is bound, so the tile can adjust the row's views.
 */
public interface BindCallback {
    void execute(ToggleItemViewHolder holder);
}
