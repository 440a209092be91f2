/*
 * Iterator that yields one given value once, using the UNINITIALIZED sentinel to mark it as
 * consumed, so a null value can still be yielded.
 */
package app.launcher;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator {
    public static final Object UNINITIALIZED = new Object();
    public Object value;

    @Override
    public final boolean hasNext() {
        return this.value != UNINITIALIZED;
    }

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object next() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj != obj2) {
            this.value = obj2;
            return obj;
        }
        // A second next call, or one on an iterator built with UNINITIALIZED itself, throws here.
        throw new NoSuchElementException();
    }
}
