/*
 * Supplies one shared Closeable whose close call has no effect.
 */
package app.launcher;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable, AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
