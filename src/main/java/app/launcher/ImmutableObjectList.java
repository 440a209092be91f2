/*
 * An immutable hashed set whose elements sit in the elements array, with a separate open-addressed
 * table used only for membership tests. The caller supplies the size, the hash code and the table
 * mask, which are stored as is. Copies, list views and iteration all read the elements array,
 * while contains probes the table.
 */
package app.launcher;

public final class ImmutableObjectList extends BaseImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Because its table has zero length, contains on this instance returns false at once.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int elementCount;

    public ImmutableObjectList(int hash, int mask, int elementCount, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public final int count() {
        return this.elementCount;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(int start, Object[] target) {
        Object[] source = this.elements;
        int length = this.elementCount;
        // Copies elementCount entries into target from index start and returns the next free
        // index. For example, start 3 with 4 elements returns 7.
        System.arraycopy(source, 0, target, start, length);
        return start + length;
    }

    @Override
    public final PaddingBounds asImmutableList() {
        Object[] source = this.elements;
        return PaddingBounds.fromArray(this.elementCount, source);
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] slots = this.table;
            if (slots.length != 0) {
                // The masked index wraps around: with mask 7 and a spread value of 13, probing
                // visits 5, 6, 7 and then 0. The table must keep at least one null slot, or the
                // loop never ends when the element is absent.
                int index = HashSpreader.spread(obj);
                // linear probing until the element or an empty slot is found
                while (true) {
                    index &= this.mask;
                    Object candidate = slots[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.elementCount;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final ReadOnlyIterator iterator() {
        return asList().listIterator(0);
    }
}
