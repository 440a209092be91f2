/*
 * Singleton Provider2 whose get returns the value field of a LazyHolder built from a Factory2,
 * cast to Marker5.
 */
package app.launcher;

public final class SharedInstance implements Provider2 {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public final LazyHolder holder;

    public SharedInstance() {
        Factory2 init = new Factory2();
        LazyHolder lazy = new LazyHolder(init);
        this.holder = lazy;
    }

    @Override
    public final Marker5 get() {
        return (Marker5) this.holder.value;
    }
}
