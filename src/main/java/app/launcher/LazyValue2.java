/*
 * Memoizing ValueProvider2 wrapper that runs the wrapped provider at most once after success;
 * later get calls return the stored result.
 */
package app.launcher;

public final class LazyValue2 implements ValueProvider2 {
    public volatile ValueProvider2 initializer;
    /**
     * The private sentinel marks the unset state, so a null result is still cached and never
     * recomputed.
     */
    public volatile Object value = UNINITIALIZED;
    public static final Object UNINITIALIZED = new Object();

    public LazyValue2(ValueProvider2 valueProvider) {

        this.initializer = valueProvider;
    }

    // Double-checked lazy initialization; the initializer is dropped once used.
    @Override
    public final Object get() {
        Object cached = this.value;
        Object uninitialized = UNINITIALIZED;
        if (cached == uninitialized) {
            Object computed;
            synchronized (this) {
                computed = this.value;
                if (computed == uninitialized) {
                    computed = this.initializer.get();
                    this.value = computed;
                    // If initializer.get() throws, value stays unset and the initializer is kept,
                    // so the next call tries again.
                    this.initializer = null;
                }
            }
            return computed;
        }
        return cached;
    }

}
