/*
 * Holds six dependencies fixed at construction and passes them, in the same order, to each new
 * ShortcutMapper it builds; both factory methods return a fresh mapper on every call instead of
 * caching one.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class AppComponents {
    public final Context context;
    public final SharedPreferences prefs;
    public final Database db;
    public final UserProfileCache config;
    public final AudioTaskC screenSizeProvider;
    public final Bounds defaultsConfig;

    /**
     * Arguments are stored as given, with no null checks, so a null passed here reaches every
     * mapper built later.
     */
    public AppComponents(Context context, SharedPreferences prefs, Database db, UserProfileCache config, AudioTaskC screenSizeProvider, Bounds defaultsConfig) {
        this.context = context;
        this.prefs = prefs;
        this.db = db;
        this.config = config;
        this.screenSizeProvider = screenSizeProvider;
        this.defaultsConfig = defaultsConfig;
    }

    public final ShortcutMapper createModule() {
        return new ShortcutMapper(this.context, this.prefs, this.db, this.config, this.screenSizeProvider, this.defaultsConfig);
    }

    /**
     * The name the database reinitialization (ActionLambda3) builds its mapper with.
     */
    public final ShortcutMapper create() {
        // Delegating keeps both factory names building identically configured mappers.
        return createModule();
    }
}
