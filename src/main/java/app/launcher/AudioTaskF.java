package app.launcher;

/**
 * Koin key of the drag controller (DragController): tells whether a node of the app list is due
 * for a refresh.
 */
public interface AudioTaskF {
    boolean shouldRefresh(AppListNode node, boolean force);
}
