/*
 * Looks up enum constants by ordinal instead of scanning, and contains and lastIndexOf defer to
 * indexOf because each constant appears once.
 */
package app.launcher;

import java.util.AbstractList;

/**
 * The constants of an enum, in declaration order, as a read-only list (the entries of an enum).
 */
public final class EnumEntries extends AbstractList implements ItemList {
    private final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Enum && indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        // Example: ordinal 2 is found only when entries[2] is that same constant, while ordinal 9
        // in a three-entry array gives -1.
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }
}
