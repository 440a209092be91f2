/*
 * Computes a value on the first getValue call and caches it in a volatile field set by
 * compare-and-set, using no lock despite the class name. Threads that race before initialisation
 * may each run the initializer. Only the first successful swap is kept, though, and every caller
 * returns that stored value. The winner then drops its reference to the initializer.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements BooleanFlag, Serializable {
    // The updater finds the value field by this name.
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "UUIEHUb1M0suQSeJ");
    public volatile LazyProvider2 initializer;
    public volatile Object UUIEHUb1M0suQSeJ;

    @Override
    public final Object getValue() {
        Object obj = this.UUIEHUb1M0suQSeJ;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        LazyProvider2 provider = this.initializer;
        if (provider != null) {
            Object created = provider.create();
            do {
                if (UPDATER.compareAndSet(this, uninitialized, created)) {
                    this.initializer = null;
                    return created;
                }
            } while (UPDATER.get(this) == uninitialized);
        }
        return this.UUIEHUb1M0suQSeJ;
    }

    @Override
    public final String toString() {
        // Compares the field directly, so printing never triggers initialisation.
        return this.UUIEHUb1M0suQSeJ != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
