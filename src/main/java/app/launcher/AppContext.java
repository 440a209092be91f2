package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.Set;
import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a package change is handled with: the changed packages and the collaborators of
 * IconCacheService (ActionLambda2 kind 8 builds it from them). AppIconUpdater reads the tracker,
 * the app model and the user profiles through it, and takes its item resolver from config.
 */
public final class AppContext {
    public static final Companion Companion = new Companion();

    // Manifest activities are read for their targetActivity, so they must be part of the result.
    public static final int PACKAGE_INFO_FLAGS = PackageManager.GET_ACTIVITIES;

    public final Set packages;
    public final ActionsHelper tracker;
    public final CoroutineScope scope;
    public final Badges launcher;
    public final Database database;
    public final UserProfileCache profileCache;
    public final TaskFactory2 taskFactory;
    public final AppComponents components;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;
    // Each get() builds a fresh resolver from the row factory.
    public final Supplier<ItemResolver> config;

    public AppContext(Set packages, ActionsHelper tracker, CoroutineScope scope, Badges launcher, Database database, UserProfileCache profileCache, TaskFactory2 taskFactory, AppComponents components, PackageManager packageManager, SharedPreferences preferences) {
        this.packages = packages;
        this.tracker = tracker;
        this.scope = scope;
        this.launcher = launcher;
        this.database = database;
        this.profileCache = profileCache;
        this.taskFactory = taskFactory;
        this.components = components;
        this.packageManager = packageManager;
        this.preferences = preferences;
        this.config = taskFactory::createTask;
    }

    public static final class Companion {
    }
}
