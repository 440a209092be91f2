package app.launcher;

import java.util.Iterator;

/**
 * Iterator that hands out transform(e) for each element e of the backing iterator.
 */
public abstract class IteratorMapper implements Iterator {
    public final Iterator backingIterator;

    public IteratorMapper(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object input);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
