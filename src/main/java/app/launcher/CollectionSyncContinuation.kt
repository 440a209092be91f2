/*
 * Resolves actions for the owner's info into its items, then updates ListSync with the collected
 * items.
 */
package app.launcher

internal class CollectionSyncContinuation(private val owner: LauncherRepository) {
    suspend operator fun invoke() {
        owner.items = owner.scheduler.host.resolveActions(owner.info)
        ListSync.update(owner.rank, items = owner.collectItems())
    }
}
