/*
 * Called by RemoteConfig, with no arguments, when listeners should reread their values.
 */
package app.launcher;

public interface RemoteConfigListener {
    void onRemoteConfigUpdated();
}
