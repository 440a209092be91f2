/*
 * Supplies one of two views of an AppListManager's prefsNode, chosen once by the index given at
 * construction.
 */
package app.launcher;

public final class SwitchingSupplier implements LazyProvider2 {
    public final int index;
    public final TaskExecutor source;

    public SwitchingSupplier(TaskExecutor taskExecutor, int i) {
        this.index = i;
        this.source = taskExecutor;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // Index 0 returns prefsNode's value; any other index, negative included, returns its
        // state. The source must be an AppListManager, or the cast throws ClassCastException.
        if (i == 0) {
            return ((AppListManager) this.source).prefsNode.getValue();
        }
        return ((AppListManager) this.source).prefsNode.getState();
    }
}
