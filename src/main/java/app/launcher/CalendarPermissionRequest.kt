/*
 * Suspends until the orientation's isDefaultLauncher check for this PurchaseHost completes.
 */
package app.launcher

internal suspend fun PurchaseHost.checkDefaultLauncher() {
    this.orientation.isDefaultLauncher()
}
