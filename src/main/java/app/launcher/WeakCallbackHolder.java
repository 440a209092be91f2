/*
 * Bundles a listener with the executor and registry it is used with.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {

    /**
     * Holds the listener weakly, so get() may return null once it has been garbage collected.
     */
    public final WeakReference listenerRef;
    public final Executor executor;
    public final CallbackRegistry registry;

    public WeakCallbackHolder(CallbackRegistry callbackRegistry, Listener callback, Executor executor) {
        this.registry = callbackRegistry;
        this.listenerRef = new WeakReference(callback);
        this.executor = executor;
    }

}
