/*
 * Adapts a resource handle to AutoCloseable for try-with-resources, with close delegating to the
 * handle.
 */
package app.launcher;

public final class ResourceCloser implements AutoCloseable {
    public final ResourceHandle resource;

    public ResourceCloser(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
