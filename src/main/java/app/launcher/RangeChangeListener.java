/*
 * Receives notice of inserted, removed, moved or changed item ranges by position.
 */
package app.launcher;

public interface RangeChangeListener {
    void onRangeRemoved(int position, int count);

    void onRangeInserted(int position, int count);

    void onRangeMoved(int fromPosition, int toPosition);

    void onRangeChanged(int position, int count, Object payload);
}
