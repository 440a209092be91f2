/*
 * Read-only list over the first length slots of an array that the constructor stores without
 * copying; EMPTY is one shared zero-length instance. internalArray, internalArrayStart and
 * internalArrayEnd expose that backing range [0, length) directly, and copyIntoArray copies it to
 * the start of dst.
 */
package app.launcher;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] elements = this.elements;
        int length = this.length;
        System.arraycopy(elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        // An index at or beyond length fails even if the array is longer, and a null slot throws
        // NullPointerException.
        IndexChecks.checkElementIndex(index, length);
        Object element = elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }
}
