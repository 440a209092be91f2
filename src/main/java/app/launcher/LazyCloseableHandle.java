/*
 * Handle that holds a context, a factory and an optional closeable resource, builds its scale
 * object on first request, and releases everything on close. A single lock guards the closed flag
 * and the lazily created cursor, so getScale, getContext and close never interleave. After close,
 * getScale, getContext and getRootContext throw IllegalStateException, while getFactory and
 * getError still answer.
 */
package app.launcher;

public final class LazyCloseableHandle
implements LazyHandle,
AutoCloseable {
    public final AutoCloseable resource;
    public final Object lock;
    public final ClassFileEntry context;
    public final ResourceFactory factory;
    public ScaleImpl cursor;
    public final String name;
    public boolean closed;

    public LazyCloseableHandle(ClassFileEntry classFileEntry, ResourceFactory resourceFactory, String string, AutoCloseable autoCloseable) {
        this.context = classFileEntry;
        this.factory = resourceFactory;
        this.name = string;
        this.resource = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final ClassFileEntry getRootContext() {
        return this.getContext();
    }

    @Override
    public final ScaleSource getScale() {
        Object object = this.lock;
        synchronized (object) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ScaleImpl scaleImpl = this.cursor;
            // Created lazily on first access.
            if (scaleImpl == null) {
                // If create throws, cursor stays null and the next call tries again; once the
                // instance is stored, later calls reuse it.
                ScaleConfig scaleConfig = this.factory.create(this.context);
                return this.cursor = new ScaleImpl(scaleConfig);
            }
            return scaleImpl;
        }
    }

    @Override
    public final BaseError getError() {
        // This handle never reports an error.
        return null;
    }

    @Override
    public final void close() {
        Object object = this.lock;
        synchronized (object) {
            // The flag is set before anything is released, so the handle stays unusable even if a
            // close below throws.
            this.closed = true;
            ScaleImpl scaleImpl = this.cursor;
            if (scaleImpl != null) {
                // A runtime exception propagates and skips the resource close below, while a
                // checked exception is swallowed so the resource is still released.
                try {
                    scaleImpl.close();
                }
                catch (RuntimeException var3_3) {
                    throw var3_3;
                }
                catch (Exception exception) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    Dialogs.closeResource(autoCloseable);
                }
                catch (RuntimeException var5_6) {
                    throw var5_6;
                }
                catch (Exception exception) {
                }
            }
            return;
        }
    }

    @Override
    public final ClassFileEntry getContext() {
        Object object = this.lock;
        synchronized (object) {
            ClassFileEntry classFileEntry;
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ClassFileEntry classFileEntry2 = classFileEntry = this.context;
            return classFileEntry2;
        }
    }

    @Override
    public final ResourceFactory getFactory() {
        return this.factory;
    }
}
