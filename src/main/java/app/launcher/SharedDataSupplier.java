/*
 * Singleton provider that keeps its shared data in a LazyHolder built around SharedDataCreator.
 * Both preload and get read the holder's value; preload discards it, so it can be called to touch
 * the value before the first get.
 */
package app.launcher;

public final class SharedDataSupplier implements Provider2 {

    public static final SharedDataSupplier instance;
    public final LazyHolder loader;

    static {
        instance = new SharedDataSupplier();
    }

    public SharedDataSupplier() {
        SharedDataCreator source = new SharedDataCreator();
        loader = new LazyHolder(source);
    }

    public static void preload() {
        Marker16 preheater = (Marker16)instance.loader.value;
    }

    @Override
    public final Object get() {
        return (Marker16) loader.value;
    }
}
