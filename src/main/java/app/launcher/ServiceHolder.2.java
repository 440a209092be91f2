/*
 * Holds one ManagedService built from the given config, executor and callbacks, passing a fixed
 * 14.
 */
package app.launcher;

public final class ServiceHolder {
    public final ManagedService service;

    public ServiceHolder(ServiceConfig config, ServiceExecutor executor, ServiceCallbacks callbacks) {
        service = new ManagedService(config, executor, callbacks, 14);
    }
}
