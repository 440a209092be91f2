/*
 * Lazily walks a source in one of two modes, fixed by which constructor runs. Filtering yields
 * each value whose predicate result equals the expected flag, keeping at most one matched element
 * ahead. Flat-mapping calls the switch task on every outer item and streams the returned list,
 * skipping empty lists. hasNext does the look-ahead and next consumes it, so hasNext may be called
 * any number of times; remove always throws.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LazyCollectionIterator implements Iterator, Marker7 {
    public final Iterator outerIterator;
    public final ItemList2 source;
    // Mode 1: the current inner iterator. Mode 0: the next matching element.
    public Object innerIterator;
    // Mode 0: -1 = not computed, 0 = exhausted, 1 = element ready.
    // Mode 1: 0 = needs advancing, 1 = inner iterator ready, 2 = exhausted.
    public int state;
    // 0 = filtering, 1 = flattening
    public final int mode;

    public LazyCollectionIterator(FlatMapSource source) {
        this.mode = 1;
        this.source = source;
        // Flat mode starts with state 0, so the first hasNext or next advances to the first
        // non-empty inner list.
        this.outerIterator = ((Iterable) ((ItemHolder) source.holder).items).iterator();
    }

    public LazyCollectionIterator(FilterSource source) {
        this.mode = 0;
        this.source = source;
        this.outerIterator = source.values.iterator();
        // Needed because the default 0 would mean exhausted in filter mode.
        this.state = -1;
    }

    /**
     * Example: outer items x and y where x maps to an empty list and y maps to p and q: the loop
     * skips x, stores y's iterator and sets state 1.
     */
    public boolean advanceToNext() {
        Iterator iterator = (Iterator) this.innerIterator;
        if (iterator != null && iterator.hasNext()) {
            this.state = 1;
            return true;
        }
        Iterator outer = this.outerIterator;
        while (outer.hasNext()) {
            Object item = outer.next();
            FlatMapSource flatMapSource = (FlatMapSource) this.source;
            int encoding = Encodings.DEFAULT;
            Iterator inner = ((ItemList2) ((SwitchTask) flatMapSource.switchTask).invoke(item)).iterator();
            if (inner.hasNext()) {
                this.innerIterator = inner;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        // Dropping the inner iterator means later calls never touch an iterator that has run out.
        this.innerIterator = null;
        return false;
    }

    public void findNext() {
        Iterator iterator = this.outerIterator;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            FilterSource filterSource = (FilterSource) this.source;
            // With expected false this keeps the values the predicate rejects, so one predicate
            // serves both filter and filterNot.
            if (((Boolean) filterSource.predicate.apply(item)).booleanValue() == filterSource.expected) {
                this.innerIterator = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.findNext();
                }
                return this.state == 1;
            default: {
                int current = this.state;
                // State 1 answers true without moving; state 2 answers false; state 0 advances to
                // find out.
                return current != 1 ? current == 2 ? false : this.advanceToNext() : true;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.state == -1) {
                    this.findNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.innerIterator;
                // Example with values a, b, c and only b matching: this returns b and resets to
                // -1, so the next hasNext scans c, finds nothing and sets state 0.
                this.innerIterator = null;
                this.state = -1;
                return result;
            }
            default: {
                int current = this.state;
                if (current == 2) {
                    throw new NoSuchElementException();
                }
                if (current == 0 && !this.advanceToNext()) {
                    throw new NoSuchElementException();
                }
                // Resetting to 0 makes the next call recheck the current inner iterator before
                // moving to the next outer item.
                this.state = 0;
                return ((Iterator) this.innerIterator).next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
