/*
 * Wraps two iterators as one stream of JsStringValue, pulling from the second only after the first
 * reports that it has no more elements.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the first iterator's numbers as text, then the second iterator's strings
public final class ChainedIterator implements Iterator<JsStringValue> {
    public final Iterator<Integer> first;

    public final Iterator<String> second;

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final JsStringValue next() {
        // The first is checked on every call, so with first [1, 2] and second ["a"] the results
        // are "1", "2", "a".
        if (this.first.hasNext()) {
            return new JsStringValue(this.first.next().toString());
        }
        // When both are drained, signal exhaustion as the Iterator contract requires.
        if (!this.second.hasNext()) {
            throw new NoSuchElementException();
        }
        return new JsStringValue(this.second.next());
    }

    public ChainedIterator(Iterator<Integer> first, Iterator<String> second) {
        this.first = first;
        this.second = second;
    }
}
