/*
 * Groups the four collaborators the offer page takes; each is set once in the constructor, kept as
 * given without null checks and read through its public final field.
 */
package common;

import app.launcher.Analytics3;
import app.launcher.Goals;
import app.launcher.RestoreFallback;
import app.launcher.RestoreTarget;

/**
 * What the purchase screen's locked view (the offer page) is built from.
 */
public final class RestoreConfig {
    public final RestoreTarget restoreTarget;
    /**
     * Typed Goals, the same type the other purchase models hold as goals.
     */
    public final Goals apiClient;
    public final Analytics3 dispatcher;
    public final RestoreFallback restoreFallback;

    public RestoreConfig(RestoreTarget restoreTarget, Goals apiClient, Analytics3 dispatcher, RestoreFallback restoreFallback) {
        this.restoreTarget = restoreTarget;
        this.apiClient = apiClient;
        this.dispatcher = dispatcher;
        this.restoreFallback = restoreFallback;
    }
}
