/*
 * Suspends while the manager requests permissions for the given scope.
 */
package app.launcher

private suspend fun SuspendingCallCoroutine(manager: ModulePermissionManager, scope: AppDetailScope) {
    manager.requestPermissionsSuspending(scope)
}
