/*
 * A singleton provider whose get returns the LauncherConfig held in a LazyHolder built from a
 * ConfigBuilder.
 */
package app.launcher;

public final class LazyProvider implements Provider2 {

    public static final LazyProvider INSTANCE = new LazyProvider();

    public final LazyHolder holder = new LazyHolder(new ConfigBuilder());

    @Override
    public final Object get() {
        return (LauncherConfig) holder.value;
    }
}
