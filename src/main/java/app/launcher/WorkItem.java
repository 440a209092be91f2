package app.launcher;

/**
 * A home screen item that sorts among the others by priority, then by name
 * (WorkUtils.compareWorkItems).
 */
public interface WorkItem extends Comparable {
    int getPriority();

    /** Items without a name of their own sort by priority alone. */
    default String getName() {
        return null;
    }

    int compareWith(WorkItem other);
}
