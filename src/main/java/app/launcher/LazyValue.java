/*
 * Computes a value once, on first request, and caches it using double-checked locking on the
 * instance itself. After success the initializer is dropped so it can be collected.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyValue implements ValueProvider3, Serializable {
    //region Public Fields
    public LazyProvider2 initializer;
    public volatile Object cachedValue;
    public final Object lock;
    //endregion

    //region Public Constructors
    public LazyValue(LazyProvider2 lazyProvider2) {
        this.initializer = lazyProvider2;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }
    //endregion

    //region Public Methods
    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.cachedValue;
        // Fast path: the volatile read lets callers skip the lock once a value has been published.
        if (obj2 != UNINITIALIZED_VALUE.INSTANCE) {
            return obj2;
        }
        synchronized (this.lock) {
            obj = this.cachedValue;
            // Rechecks under the lock because another thread may have initialized the value while
            // this one waited. If get() throws, the sentinel and initializer stay, so the next
            // call retries.
            if (obj == UNINITIALIZED_VALUE.INSTANCE) {
                LazyProvider2 continuation = this.initializer;
                obj = continuation.get();
                this.cachedValue = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Prints the placeholder text without forcing initialization.
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
    //endregion
}
