/*
 * Syncs the purchase screen with the purchase controller's current state while holding the
 * activity's state mutex. When the state has changed, it stores the new state, slides in the
 * current banner and maps the state to a lock mode. If that mode changed, it replaces the
 * presenter with one built for the new mode. It then creates a new banner, which is started after
 * the lock is released.
 */
package app.launcher

import android.view.View
import common.PurchaseLockState
import common.PurchasedMarker
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class PurchaseStateUpdater(
    private val activity: PurchaseProActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation and keeps only the activity.
     */
    constructor(activity: PurchaseProActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Lets the updater run as a suspend block that takes a CoroutineScope, which it does not use.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.apply {
            stateMutex.withLock {
                val resolvedUri = purchaseController.currentState
                // An unchanged state skips every step inside the lock, so only the existing banner
                // gets started.
                if (purchaseState != resolvedUri) {
                    purchaseState = resolvedUri
                    bannerController?.slideIn()
                    // Only the purchased marker unlocks, and any other state maps to LOCKED.
                    val launchFlow = if (resolvedUri == PurchasedMarker.INSTANCE) {
                        PurchaseLockState.UNLOCKED
                    } else {
                        PurchaseLockState.LOCKED
                    }
                    // The presenter is rebuilt only when the mode changes, so moving between two
                    // non-purchased states keeps the current presenter.
                    if (launchMode != launchFlow) {
                        opaqueBackgroundView.visibility = if (launchFlow == PurchaseLockState.NONE) View.VISIBLE else View.GONE
                        launchMode = launchFlow
                        // The outgoing presenter is paused and then prepared before it is dropped.
                        presenter?.pause()
                        presenter?.prepare()
                        // The LOCKED and ACTIVE branches build the same view from the same billing
                        // helpers and differ only in the flag, false versus true.
                        presenter = when (launchFlow) {
                            PurchaseLockState.NONE -> null
                            PurchaseLockState.UNLOCKED -> ProLaunchAction(
                                this,
                                productConfig.dialogHost,
                                productConfig.suspendAction,
                                productConfig.controllerRef,
                            )
                            PurchaseLockState.LOCKED -> LockedPurchaseView(
                                this,
                                false,
                                billingHelper.restoreTarget,
                                billingHelper.apiClient,
                                billingHelper.dispatcher,
                                billingHelper.restoreFallback,
                            )
                            PurchaseLockState.ACTIVE -> LockedPurchaseView(
                                this,
                                true,
                                billingHelper.restoreTarget,
                                billingHelper.apiClient,
                                billingHelper.dispatcher,
                                billingHelper.restoreFallback,
                            )
                        }
                        // The new presenter is started and then resumed, and both calls are
                        // skipped when it is null.
                        presenter?.start()
                        presenter?.resume()
                    }
                    // Each state change creates a new banner, which replaces the one slid in
                    // above.
                    bannerController = createPurchaseScreen(resolvedUri)
                }
            }
            // Started only after the lock has been released.
            bannerController?.start()
        }
    }

}
