/*
 * Waits for a dialog result on the current key, pauses 100 ms, then dispatches the settings item.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

suspend fun loadIntro(settings: IntroSettings, scope: CoroutineScope) {
    Dialogs.awaitResult(settings.currentKey, true)
    delay(100)
    ActionDispatcher.dispatch(settings.item, settings)
    // Unfinished intros get a controller built from the shared components; finished ones only set
    // state to true.
    if (!settings.done) {
        with(settings.components) {
            IntroController(settings, taskFactory, indexer, executor, handler, database, updates, badges, registry, packageManager)
        }
    } else {
        settings.state.value = true
    }
}
