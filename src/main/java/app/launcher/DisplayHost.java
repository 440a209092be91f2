package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import app.ProductRepository;
import dralalio.launcher.savesystem.Database;

/**
 * Holds what the Sesame integration needs (Koin singleton, ServiceFactory2 kind 28, also bound
 * as Sensors): the Sesame shortcut items and the integration sheet read it.
 */
public final class DisplayHost implements Sensors {
    public final Analytics analytics;
    public final UserProfileCache userProfileCache;
    public final AuthService authService;
    public final Database database;
    public final Badges badges;
    public final Context context;
    public final EmptyMarker7 marker;
    /** The Pro state shown as the sheet's switch row. */
    public final ProductRepository permissionSwitch;
    public final SharedPreferences preferences;
    public final ConfigLoggerService configLoggerService;

    public DisplayHost(Analytics analytics, UserProfileCache userProfileCache, AuthService authService, Database database, Badges badges, Context context, EmptyMarker7 marker, ProductRepository permissionSwitch, SharedPreferences preferences, ConfigLoggerService configLoggerService) {
        this.analytics = analytics;
        this.userProfileCache = userProfileCache;
        this.authService = authService;
        this.database = database;
        this.badges = badges;
        this.context = context;
        this.marker = marker;
        this.permissionSwitch = permissionSwitch;
        this.preferences = preferences;
        this.configLoggerService = configLoggerService;
    }

    /**
     * True while Sesame's bridge service is connected.
     */
    public final boolean isAttached() {
        return SesameIntegration.isServiceBound();
    }
}
