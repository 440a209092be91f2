/*
 * Runs the preference migration, taking its preferences and the app, icon, folder, widget and
 * shortcut repositories from one dependencies object resolved from the global Koin container.
 */
package app.launcher

import org.koin.core.context.GlobalContext

class PreferenceMigrationJob(private val initializer: LauncherInitializer) {
    suspend operator fun invoke() {
        // GlobalContext.get() throws if Koin has not been started, so this job must run after Koin
        // startup.
        val dependencies = GlobalContext.get().get<MigrationDependencies>()
        val iconRepository = dependencies.iconRepository
        val folderRepository = dependencies.folderRepository
        val preferences = dependencies.preferences
        val appRepository = dependencies.appRepository
        val widgetRepository = dependencies.widgetRepository
        val shortcutRepository = dependencies.shortcutRepository
        val migration = PreferenceMigration(preferences, appRepository, iconRepository, folderRepository,
            widgetRepository, shortcutRepository)
        migration.migrate()
    }
}
