/*
 * Read-only ListIterator over an IndexedList: a cursor sits between elements, next reads at the
 * cursor and then advances, previous steps back and then reads, and add and set always throw
 * UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends IteratorBase implements ListIterator {

	/**
	 * Captured once in the constructor, so hasNext bounds against the list's size at creation, not
	 * any later size.
	 */
	public final int size;
	public final IndexedList list;
	public int cursor;


	public IndexedListIterator (IndexedList list, int position) {
		super(1);

		int size = list.size();
		// A position equal to size is allowed and places the cursor after the last element; for
		// size 3, positions 0 to 3 are valid.
		if (position < 0 || position > size) {
			throw new IndexOutOfBoundsException(ResultUtils.positionMessage("index", position, size));
		}

		this.size = size;
		this.cursor = position;
		this.list = list;
	}

	public final Object elementAt (int position) {
		return list.get(position);
	}

	@Override
	public final void add (Object e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext () {
		return cursor < size;
	}

	@Override
	public final boolean hasPrevious () {
		return cursor > 0;
	}

	@Override
	public final Object next () {
		if (! hasNext()) {
			throw new NoSuchElementException();
		}
		// Post-increment returns the element at the old cursor, so from position 0 the first call
		// yields element 0.
		return elementAt(cursor ++);
	}

	@Override
	public final int nextIndex () {
		return cursor;
	}

	@Override
	public final Object previous () {
		if (! hasPrevious()) {
			throw new NoSuchElementException();
		}
		// Pre-decrement means calling previous right after next returns that same element again.
		return elementAt(-- cursor);
	}

	@Override
	public final int previousIndex () {
		return cursor - 1;
	}

	@Override
	public final void set (Object e) {
		throw new UnsupportedOperationException();
	}
}
