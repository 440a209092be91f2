package app.launcher;

/**
 * What the root settings screen (SettingsScreen2) is built from; the settings view model takes it
 * from the root scope and passes its parts on in constructor order.
 */
public final class SettingsDependencies {
    public final Network2 network;
    public final DependencySnapshot snapshot;
    public final ScreenComponents theme;
    public final ComponentBundle bundle;
    public final LauncherBundle errorHandler;
    public final SettingsBundle clock;
    public final Pair pair;
    public final LicenseChecker licenseChecker;

    public SettingsDependencies(Network2 network, DependencySnapshot snapshot, ScreenComponents theme,
            ComponentBundle bundle, LauncherBundle errorHandler, SettingsBundle clock, Pair pair,
            LicenseChecker licenseChecker) {
        this.network = network;
        this.snapshot = snapshot;
        this.theme = theme;
        this.bundle = bundle;
        this.errorHandler = errorHandler;
        this.clock = clock;
        this.pair = pair;
        this.licenseChecker = licenseChecker;
    }
}
