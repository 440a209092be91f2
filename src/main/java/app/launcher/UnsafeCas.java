/*
 * Retries an object-field compare-and-swap until it succeeds, or returns false once the field
 * stops holding e.
 */
package app.launcher;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean casLoop(Unsafe usf, Object target, long off, Object e, Object v) {
        do {
            if (usf.compareAndSwapObject(target, off, e, v)) {
                return true;
            }
        } while (usf.getObject(target, off) == e);
        return false;
    }
}
