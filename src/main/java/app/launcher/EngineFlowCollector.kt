/*
 * Suspends the caller until the store's engine source finishes awaitEngines.
 */
package app.launcher

internal suspend fun collectEngines(
    owner: EngineStore,
) {
    owner.engineSource.awaitEngines()
}
