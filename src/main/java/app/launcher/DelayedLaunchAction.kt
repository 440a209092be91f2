/*
 * Suspend block that waits for the owner's launcher to show, then collects the owner's canvas
 * controller with a new banner handler.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedLaunchAction(private val owner: PreviewViewHolder) : suspend (CoroutineScope) -> Nothing {
    constructor(owner: PreviewViewHolder, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.launcher.awaitShow()
        val factory = LongHolder()
        // Since invoke returns Nothing, this collect call never completes normally and only ends
        // by throwing.
        owner.canvasController.collect(BannerStateHandler(owner, factory, scope, 6))
    }

}
