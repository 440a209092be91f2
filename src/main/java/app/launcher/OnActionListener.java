package app.launcher;

/**
 * Told when the remote config values may have changed (RemoteConfig's listeners); onAction reads
 * the values again. ActionHandler 26 calls it directly.
 */
public interface OnActionListener extends RemoteConfigListener {
    void onAction();

    @Override
    default void onRemoteConfigUpdated() {
        onAction();
    }
}
