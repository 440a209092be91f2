/*
 * Recomputes the next purchase screen, stores it as the controller's state, sends it to every
 * channel listener and then clears the update job.
 */
package app.launcher

internal class ListenerNotifyContinuation(
    private val controller: PurchaseController,
) {

    suspend operator fun invoke() {
        val resolveNextScreen = PurchaseController.resolveNextScreen(controller)
        controller.purchaseState = resolveNextScreen
        val listeners = controller.purchaseChannel.listeners
        if (!listeners.isEmpty()) {
            // Notify listeners from last to first.
            var index = listeners.size - 1
            // Index runs from size-1 down to 0, so three listeners receive the screen in the order
            // 2, 1, 0.
            while (true) {
                // Any listener that is not a MessageChannel makes this cast throw and stops the
                // loop.
                val listener = listeners[index] as MessageChannel
                listener.send(resolveNextScreen)
                index--
                if (index < 0) break
            }
        }
        controller.updateJob = null
    }
}
