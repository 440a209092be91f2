/*
 * Bidirectional list iterator over an ImmutableList that moves a cursor from 0 to size. It reads
 * elements through elementAt, and add and set always throw.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends BaseIterator implements ListIterator {

    public final int size;

    /**
     * The cursor sits between elements. next reads the element at position and previous reads the
     * one at position - 1.
     */
    public int position;

    public final ImmutableList list;

    public ReadOnlyListIterator(ImmutableList list, int index) {
        super(2);
        int size = list.size();
        // The start index is checked against the size before any field is set. An index equal to
        // size is a valid start for backward iteration.
        LazyFactory.checkIndex(index, size);
        // The size is captured once, so hasNext compares against the length at construction.
        this.size = size;
        this.position = index;
        this.list = list;
    }

    public Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // Post-increment returns the current element, then advances. With size 3 and position 2,
        // next returns element 2 and sets position to 3, after which hasNext is false.
        return elementAt(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        // Pre-decrement moves back first, so calling previous right after next returns the same
        // element again.
        return elementAt(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

}
