/*
 * A pool of TaskBase slots, each handed to a caller by acquire and returned by release. Subclasses
 * supply the slot array and the individual items. The count of held slots and the next index to
 * scan are changed only while holding this object's monitor.
 */
package app.launcher;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class RequestContext {
    public TaskBase[] items;
    public int count = 0;
    public int nextIndex = 0;

    public final void release(TaskBase taskBase) {
        Continuation[] contArr;
        synchronized (this) {
            // When the last held slot is released, scanning restarts from index 0 on the next
            // acquire.
            int i = this.count - 1;
            this.count = i;
            if (i == 0) {
                this.nextIndex = 0;
            }
            contArr = taskBase.detach(this);
        }
        // Continuations are resumed after the synchronized block ends, so resumed code never runs
        // while holding this object's monitor.
        for (Continuation continuation : contArr) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }

    // Grows the slot array when it is full and hands out the next slot that accepts this context.
    public final TaskBase acquire() {
        TaskBase item;
        synchronized (this) {
            TaskBase[] slots = this.items;
            if (slots == null) {
                slots = createItems();
                this.items = slots;
            } else if (this.count >= slots.length) {
                // The array doubles once every slot is held; for example, four held slots grow the
                // array from 4 to 8.
                slots = Arrays.copyOf(slots, slots.length * 2);
                this.items = slots;
            }
            int index = this.nextIndex;
            // Scans from nextIndex and wraps to 0 at the end, creating missing items lazily until
            // one accepts this context through tryAcquire.
            do {
                item = slots[index];
                if (item == null) {
                    item = createItem();
                    slots[index] = item;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!item.tryAcquire(this));
            this.nextIndex = index;
            this.count++;
        }
        return item;
    }

    public abstract TaskBase createItem();

    public abstract TaskBase[] createItems();
}
