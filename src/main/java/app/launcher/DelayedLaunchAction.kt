/*
 * Suspends until the owner's scope reports it is shown, then collects the owner's overlay
 * controller with a new BannerStateHandler.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

class DelayedLaunchAction(private val owner: PreviewViewHolder) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.scope.awaitShow()
        val factory = VisibilityFilterFactory()
        // The Nothing return type means this collection never returns normally.
        owner.overlayController.collect(BannerStateHandler(owner, factory, scope, 6))
    }

}
