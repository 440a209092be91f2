/*
 * Each invocation runs the database reinitializer's execute step once.
 */
package app.launcher

internal class SourceCollectContinuation(private val reinitializer: DatabaseReinitializer) {
    suspend operator fun invoke() {
        reinitializer.execute()
    }
}
