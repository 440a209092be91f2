package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * What the launcher loads before Koin hands anything out: the preference file, the remote config,
 * the opened database (wrapped and plain) and the backend settings. Built once at start and bound
 * as a root instance; the root bindings hand out each part under its own type.
 */
public final class WorkConfig {
    public final SharedPreferences primary;
    public final RemoteConfig secondary;
    public final LayoutSpec2 tertiary;
    public final Database quaternary;
    public final Object settings;

    public WorkConfig(SharedPreferences primary, RemoteConfig secondary, LayoutSpec2 tertiary, Database quaternary, Object settings) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.settings = settings;
    }
}
