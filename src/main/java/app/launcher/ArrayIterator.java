package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a fixed list by index, starting at {@code index} (ActionRunner2 lists the font scale
 * options with it).
 */
public final class ArrayIterator implements Iterator<Object> {
    private int index;
    private final List<?> items;

    public ArrayIterator(int index, List<?> items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (index >= items.size()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return items.get(index++);
    }
}
