/*
 * Provider2 whose get returns the value held by a LazyHolder built around a LazyInitializer,
 * exposed through a shared instance.
 */
package app.launcher;

public final class SharedSupplier implements Provider2 {
    public final LazyHolder lazyValue;
    public static final SharedSupplier instance = new SharedSupplier();

    public SharedSupplier() {
        lazyValue = new LazyHolder(new LazyInitializer());
    }

    @Override
    public final Object get() {
        return (SharedValue)lazyValue.value;
    }
}
