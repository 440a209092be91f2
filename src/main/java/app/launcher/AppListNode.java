package app.launcher;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

/**
 * One list of the home feed (identified by id and variant), read as a List of its items. Package
 * changes and added items are applied here and reported to the owner (the AppListManager), which passes
 * them on to its listeners and saves the node.
 */
public class AppListNode extends AbstractList {
    public final BatchStateListener owner;
    public final int id;
    public final int variant;
    public final Comparator comparator;
    public final AtomicReference itemsRef;
    public List items;
    public List children;

    public AppListNode(BatchStateListener owner, int id, int variant, List items, Comparator comparator) {
        this.owner = owner;
        this.id = id;
        this.variant = variant;
        this.comparator = comparator;
        this.items = items;
        this.itemsRef = new AtomicReference(items);
        this.children = CollectionsKt.emptyList();
    }

    /**
     * Kotlin default-argument form: mask bit 8 leaves the items empty, bit 16 leaves the node
     * without a comparator (layout order).
     */
    public AppListNode(BatchStateListener owner, int id, int variant, List items, Comparator comparator, int mask) {
        this(owner, id, variant, (mask & 8) != 0 ? CollectionsKt.emptyList() : items, (mask & 16) != 0 ? null : comparator);
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    /**
     * Removed items leave the node and updated items replace their older instance (items are
     * equal by key); the owner hears of it only when the list changed.
     */
    public void accept(Set added, Set updated, Set removed) {
        List previous = this.items;
        ArrayList current = new ArrayList(previous.size());
        ArrayList removedItems = new ArrayList();
        boolean changed = false;
        for (Object item : previous) {
            if (removed.contains(item)) {
                removedItems.add(item);
                changed = true;
                continue;
            }
            Object replacement = item;
            for (Object candidate : updated) {
                if (candidate.equals(item)) {
                    replacement = candidate;
                    break;
                }
            }
            if (replacement != item) {
                changed = true;
            }
            current.add(replacement);
        }
        if (changed) {
            setItems(previous, current, CollectionsKt.emptyList(), removedItems, false);
        }
    }

    /**
     * Appends the item unless the node already holds it, and has the change saved.
     */
    @Override
    public boolean add(Object item) {
        List previous = this.items;
        if (previous.contains(item)) {
            return false;
        }
        ArrayList current = new ArrayList(previous);
        current.add(item);
        setItems(previous, current, CollectionsKt.listOf(item), CollectionsKt.emptyList(), false);
        return true;
    }

    public final void setItems(List previous, List current, List added, List removed, boolean fromStorage) {
        this.itemsRef.set(current);
        this.items = this.comparator != null ? CollectionsKt.sortedWith(current, this.comparator) : current;
        this.owner.onFeedChanged(this, previous, this.items, added, removed, false, fromStorage);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "Node(id=" + this.id + ", variant=" + this.variant + ", size=" + this.items.size() + ')';
    }
}
