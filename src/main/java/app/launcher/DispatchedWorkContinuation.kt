/*
 * Publishes an action that calls onActionPerformed on the owner's bus, which must be an EventBus.
 */
package app.launcher

private suspend fun dispatchedWork(owner: DispatchOwner) {
    (
        owner.bus as EventBus
        ).publish(ActionLambda2 { owner.onActionPerformed() })
}
