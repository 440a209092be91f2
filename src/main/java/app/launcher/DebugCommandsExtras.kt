package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager
import org.koin.core.component.get

// The debug commands that reach left-out parts: the account manager and the preference migration.

fun DebugCommands.showNiagaraldUuid() {
    val account = (get<SheetHost>() as NiagaraldAccountManager).getCurrentAccount()
    showDialog(dialogs) { textMessage("Internal ID", account?.id ?: "none") }
}

fun DebugCommands.showNiagaraldToken() {
    val account = (get<SheetHost>() as NiagaraldAccountManager).getCurrentAccount()
    showDialog(dialogs) { textMessage("Session token", account?.sessionToken ?: "none") }
}

/** Runs the preference migration over the repositories again. */
suspend fun DebugCommands.runMigration() {
    PreferenceMigrationJob(get<LauncherInitializer>())()
}
