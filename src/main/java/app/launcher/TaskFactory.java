/*
 * Holds twelve dependencies and uses them to build DatabaseReinitializer objects from a boolean
 * flag and an int id. Both methods pass the same fields in the same order, so the two kinds of
 * object differ only in the flag and the id. Field names do not match their types: for example,
 * prefs is a CoroutineScope and dragHelper is the SharedPreferences.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFactory {
    public final CoroutineScope prefs;
    public final SharedPreferences dragHelper;
    public final Database database;
    public final AppComponents iconRepository;
    public final TaskFactory2 scheduler;
    public final Settings2 layoutStore;
    public final Badges themeStore;
    public final Marker11 widgetStore;
    public final UserProfileCache iconLoader;
    public final PackageManager packageManager;
    public final AudioTaskC settingsStore;
    public final ActionsHelper context;

    /**
     * Builds the object with the flag false and returns it, so the caller decides what to do with
     * it next.
     */
    public final DatabaseReinitializer createTask(int id) {
        return new DatabaseReinitializer(false, id, this.prefs, this.dragHelper, this.database, this.iconRepository, this.scheduler, this.layoutStore, this.themeStore, this.widgetStore, this.iconLoader, this.packageManager, this.settingsStore, this.context);
    }

    /**
     * Builds the object with the flag true and keeps no reference to it, so any effect comes from
     * the constructor alone.
     */
    public final void runTask(int id) {
        new DatabaseReinitializer(true, id, this.prefs, this.dragHelper, this.database, this.iconRepository, this.scheduler, this.layoutStore, this.themeStore, this.widgetStore, this.iconLoader, this.packageManager, this.settingsStore, this.context);
    }

    public TaskFactory(CoroutineScope prefs, SharedPreferences dragHelper, Database database, AppComponents iconRepository, TaskFactory2 scheduler, Settings2 layoutStore, Badges themeStore, Marker11 widgetStore, UserProfileCache iconLoader, PackageManager packageManager, AudioTaskC settingsStore, ActionsHelper context) {
        super();
        this.prefs = prefs;
        this.dragHelper = dragHelper;
        this.database = database;
        this.iconRepository = iconRepository;
        this.scheduler = scheduler;
        this.layoutStore = layoutStore;
        this.themeStore = themeStore;
        this.widgetStore = widgetStore;
        this.iconLoader = iconLoader;
        this.packageManager = packageManager;
        this.settingsStore = settingsStore;
        this.context = context;
    }
}
