package app.launcher;

/**
 * Marks an AppListNode whose changes are not saved to the Feed table.
 */
public interface TransientNode {
}
