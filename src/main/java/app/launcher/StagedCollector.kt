/*
 * Runs the host's short-click command, then resolves the presenter's store; the host must be an
 * EasterEggHost.
 */
package app.launcher

internal suspend fun stagedCollector(presenter: DefaultLauncherPresenter) {
    val shortClickCommandHost = presenter.host as EasterEggHost
    shortClickCommandHost.shortClickCommand.handle()
    val submitterFlow = presenter.store
    submitterFlow.resolveValue()
}
