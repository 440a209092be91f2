/*
 * One iterator class that walks many kinds of source, choosing the behavior of hasNext, next and
 * remove by a type code fixed at construction. The shared cursor holds the index of the next
 * element, except in the stack form, where it counts the elements still to return. Primitive
 * arrays yield wrapper objects. Removal works only for ItemCollection and ViewGroup sources, where
 * it deletes the element most recently returned by next.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class MultiSourceIterator implements Iterator, IteratorMarker {
    /**
     * Starts at 0 for every type except 3, whose constructor sets it to the stack count.
     */
    public int cursor;
    public final Object source;
    // 0: EnumList, 1: Object[], 2: ItemCollection, 3: ArrayStack (walked from the top),
    // 4: SizedList, 5: byte[], 6: int[], 7: long[], 8: short[], otherwise: ViewGroup children
    public final int type;

    /**
     * The type code must match the class of source, or the casts in hasNext and next throw
     * ClassCastException.
     */
    public MultiSourceIterator(int i, Object obj) {
        this.type = i;
        this.source = obj;
    }

    public MultiSourceIterator(ArrayStack stack) {
        this.type = 3;
        this.source = stack;
        this.cursor = stack.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.cursor;
        switch (this.type) {
            case 0:
                return i < ((List) this.source).size();
            case 1:
                return i < ((Object[]) this.source).length;
            case 2:
                return i < ((ItemCollection) this.source).items.size();
            case 3:
                // In the stack form the cursor counts down, so the iterator is exhausted when it
                // reaches 0.
                return i > 0;
            case 4:
                return i < ((SizedList) this.source).length;
            case 5:
                return i < ((byte[]) this.source).length;
            case 6:
                return i < ((int[]) this.source).length;
            case 7:
                return i < ((long[]) this.source).length;
            case 8:
                return i < ((short[]) this.source).length;
            default:
                return i < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.type) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.cursor;
                this.cursor = i + 1;
                return ((List) this.source).get(i);
            case 1:
                // The array bounds check takes the place of hasNext. On overflow the cursor is
                // moved back, so repeated calls keep failing at the same index.
                try {
                    int i2 = this.cursor;
                    this.cursor = i2 + 1;
                    return ((Object[]) this.source)[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.cursor--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                int i3 = this.cursor;
                this.cursor = i3 + 1;
                return (ItemInfo) ((ItemCollection) this.source).items.get(i3);
            case 3:
                StackBase stackBase = (ArrayStack) this.source;
                int i4 = this.cursor;
                this.cursor = i4 - 1;
                // With count 3 the cursor goes 3, 2, 1, reading items[0], items[1] and items[2] in
                // turn.
                return stackBase.items[stackBase.count - i4];
            case 4:
                int i5 = this.cursor;
                SizedListBase sizedList = (SizedList) this.source;
                if (i5 >= sizedList.length) {
                    throw new NoSuchElementException();
                }
                this.cursor = i5 + 1;
                return sizedList.get(i5);
            case 5:
                int i6 = this.cursor;
                byte[] bytes = (byte[]) this.source;
                if (i6 >= bytes.length) {
                    // The message carries the index that was out of range.
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                this.cursor = i6 + 1;
                byte b = bytes[i6];
                // Each primitive element is boxed in a matching value object (UByteValue,
                // UIntValue, ULongValue or UShortValue) rather than the usual Java wrapper.
                return new UByteValue(b);
            case 6:
                int i7 = this.cursor;
                int[] ints = (int[]) this.source;
                if (i7 >= ints.length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                this.cursor = i7 + 1;
                int i8 = ints[i7];
                return new UIntValue(i8);
            case 7:
                int i9 = this.cursor;
                long[] longs = (long[]) this.source;
                if (i9 >= longs.length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                this.cursor = i9 + 1;
                long j = longs[i9];
                return new ULongValue(j);
            case 8:
                int i10 = this.cursor;
                short[] shorts = (short[]) this.source;
                if (i10 >= shorts.length) {
                    throw new NoSuchElementException(String.valueOf(this.cursor));
                }
                this.cursor = i10 + 1;
                short s = shorts[i10];
                return new UShortValue(s);
            default:
                int i11 = this.cursor;
                this.cursor = i11 + 1;
                View childAt = ((ViewGroup) this.source).getChildAt(i11);
                // For an index past the last child, getChildAt returns null, which is turned into
                // IndexOutOfBoundsException here.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.type) {
            case 0:
                // Every source except ItemCollection and ViewGroup rejects removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                ItemCollection itemCollection = (ItemCollection) this.source;
                // The removed item is the one at cursor - 1, the last one returned. Stepping the
                // cursor back keeps the iterator at the same position for the next call.
                itemCollection.remove((ItemInfo) itemCollection.items.get(this.cursor - 1));
                this.cursor--;
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 8:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // After next has returned child 2, the cursor is 3. remove deletes child 2 and
                // sets the cursor to 2, so the child that shifts into that slot is returned next.
                int i = this.cursor - 1;
                this.cursor = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }
}
