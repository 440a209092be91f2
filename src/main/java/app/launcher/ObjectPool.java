/*
 * Fixed-capacity stack of reusable objects. release pushes an object, and acquire pops the most
 * recently released one, or returns null when the pool is empty.
 */
package app.launcher;

public class ObjectPool {
    public int size;
    public final Object[] pool;

    public ObjectPool() {
        pool = new Object[256];
    }

    public ObjectPool(int maxSize) {
        if (maxSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");

        pool = new Object[maxSize];
    }

    /**
     * Skips the duplicate check, so the same object can end up pooled twice. When the pool is full
     * the item is dropped without any signal.
     */
    public void releaseUnchecked(Object item) {
        if (size < pool.length) {
            pool[size++] = item;
        }
    }

    public Object acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object mostRecentlyPooled = pool[lastPooledIndex];
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            pool[lastPooledIndex] = null;
            size--;
            return mostRecentlyPooled;
        }
        return null;
    }

    public boolean release(Object object) {
        boolean isInThePool = false;
        // Compares by identity, not equals, scanning all size entries.
        for (int i = 0; i < size; i++) {
            if (pool[i] == object) {
                isInThePool = true;
                break;
            }
        }
        if (isInThePool) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < pool.length) {
            pool[size++] = object;
            return true;
        }
        // False means the pool was full and the object was not kept.
        return false;
    }
}
