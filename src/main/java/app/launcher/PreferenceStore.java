package app.launcher;

/**
 * Built by InstanceFactory (kind 14) and handed to the Inbox: the account, the remote config, the
 * default-launcher presenter (bound as Orientation), analytics and the default-launcher trial
 * (bound as PrefsListener).
 */
public final class PreferenceStore {
    public final AuthService authService;
    public final RemoteConfig remoteConfig;
    public final Orientation presenter;
    public final Analytics3 analytics;
    public final PrefsListener trial;

    public PreferenceStore(AuthService authService, RemoteConfig remoteConfig, Orientation presenter,
            Analytics3 analytics, PrefsListener trial) {
        this.authService = authService;
        this.remoteConfig = remoteConfig;
        this.presenter = presenter;
        this.analytics = analytics;
        this.trial = trial;
    }
}
