package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * The Retry button of the purchase screens, by [kind]; 16 is the failed-verification screen
 * (PurchaseFailureView): it checks the stored purchases again, a database failure going to the
 * screen's error reporter.
 */
class RetryListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val failureView = target as PurchaseFailureView
        failureView.coroutineScope.launch {
            sqlSafeCallCoroutine(failureView.purchaseViewModel, failureView.purchaseManager)
        }
    }
}
