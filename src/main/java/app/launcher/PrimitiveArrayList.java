package app.launcher;

/**
 * A growable array of primitives: its element count, growth to a capacity, and a copy of the
 * filled part as a primitive array.
 */
public abstract class PrimitiveArrayList {

    public abstract int getSize();

    public abstract void ensureCapacity(int minCapacity);

    public abstract Object toArray();
}
