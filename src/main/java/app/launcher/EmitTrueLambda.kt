package app.launcher

/**
 * Suspending extension that emits true into the host's themeSettingsFlow.
 */
suspend fun EasterEggHost.emitTrue() {
    themeSettingsFlow.emit(true)
}
