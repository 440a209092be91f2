/*
 * Tracks entries ordered by an ItemIndex comparator and their summed size, and evicts from the
 * front once the sum passes a cap.
 */
package app.launcher;

import java.util.TreeSet;

public final class ByteBudget {
    public final TreeSet entries = new TreeSet(new ItemIndex(19));
    public long totalBytes;

    // Removes entries from the front of the set while adding extraBytes would exceed 128 MiB.
    public final void evict(BudgetStore budgetStore, long extraBytes) {
        // Ends once the total plus extraBytes fits or the set is empty; each pass removes the
        // first entry from budgetStore while holding that store's lock.
        while (this.totalBytes + extraBytes > 134217728 && !this.entries.isEmpty()) {
            EntryKey entryKey = (EntryKey) this.entries.first();
            synchronized (budgetStore) {
                budgetStore.remove(entryKey);
            }
        }
    }

    public final void add(BudgetStore budgetStore, BudgetEntry budgetEntry) {
        this.entries.add(budgetEntry);
        this.totalBytes += budgetEntry.size;
        // Passing zero extra bytes checks only the new total.
        evict(budgetStore, 0L);
    }
}
