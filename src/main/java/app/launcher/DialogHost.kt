/*
 * Defines the dialog operations the host activity offers and carries them out on that activity.
 * showDialog displays nothing itself: it packs the provider's event, the title, the resolved
 * button text and the icon into a BatchActionResult whose two-argument click callback ignores both
 * arguments and runs onClick.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * The activity's dialog host: the prompt cards that item providers return, and the purchase
 * dialogs. DialogHostImpl is the one implementation.
 */
abstract class DialogHost(@JvmField val controller: DialogController) {
    abstract fun showDialog(args: ProviderCallback, title: CharSequence, buttonTextRes: Int, iconRes: Int, onClick: () -> Unit): BatchActionResult

    abstract fun showOrderIdDialog(orderId: String, existingPurchase: Any?)

    abstract fun openPlayStoreSubscriptionSettings()
}

class DialogHostImpl(
    val activity: HostActivity,
    controller: DialogController,
    val scope: CoroutineScope,
) : DialogHost(controller) {

    override fun showDialog(args: ProviderCallback, title: CharSequence, buttonTextRes: Int, iconRes: Int, onClick: () -> Unit): BatchActionResult =
        BatchActionResult(args.event, title, activity.getText(buttonTextRes), iconRes) { _: Any?, _: Any? -> onClick() }

    override fun showOrderIdDialog(orderId: String, existingPurchase: Any?) {
        AlertDialog.Builder(activity)
            .setTitle(orderId)
            .setMessage(existingPurchase?.toString())
            .setPositiveButton(R.string.button_okay, null)
            .show()
    }

    override fun openPlayStoreSubscriptionSettings() {
        // The activity's package name goes in as the package query parameter, and ACTION_VIEW lets
        // the system choose which app opens the URL.
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.packageName)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
