/*
 * Holds six collaborators, a CoroutineScope, Badges, Database, ActionsHelper, TaskFactory2 and
 * AppComponents, in public final fields that the constructor sets once and callers read directly.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class AppComponents4 {
    public final CoroutineScope context;
    public final Badges viewModel;
    public final Database database;

    public final ActionsHelper settings;

    public final TaskFactory2 resources;

    public final AppComponents navigator;

    /**
     * Nothing here checks for null, so each argument is stored exactly as given, and the fields
     * can never be reassigned after construction.
     */
    public AppComponents4(CoroutineScope context, Badges viewModel, Database database, ActionsHelper settings, TaskFactory2 resources, AppComponents navigator) {
        this.context = context;
        this.viewModel = viewModel;
        this.database = database;
        this.settings = settings;
        this.resources = resources;
        this.navigator = navigator;
    }
}
