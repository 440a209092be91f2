package app.launcher

import android.view.View

/** One purchasable licence as the purchase screen shows it: its price text, and the purchase a tap on it starts. */
class ProLicenseOffer(
    @JvmField val price: CharSequence,
    private val purchase: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) = purchase(view)
}
