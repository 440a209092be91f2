/*
 * Immutable value holding start and end times in milliseconds, an active flag and an
 * ItemListMessage policy, with no checks on their order.
 */
package app.launcher;

public final class TimeWindow {

    public final long startMillis;
    public final long endMillis;
    public final boolean active;
    public final ItemListMessage policy;

    public TimeWindow(long startMillis, long endMillis, boolean active, ItemListMessage policy) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.active = active;
        this.policy = policy;
    }
}
