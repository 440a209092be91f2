/*
 * Callback handed a ListIterator over some list.
 */
package app.launcher;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void consume(ListIterator listIterator);
}
