package app.launcher

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * One page of the purchase screen (the offer page while locked, the Pro card once unlocked). It
 * inflates its layout into the activity's root view; start shows it with its entrance, prepare
 * plays its exit, after which the page removes its view and cancels its scope itself.
 */
abstract class PurchaseScreenBase(@JvmField val activity: PurchaseProActivity, layoutRes: Int) {

    @JvmField val parentView: ViewGroup = activity.getRootView()

    @JvmField val rootView: View = activity.layoutInflater.inflate(layoutRes, parentView, false)

    @JvmField val scope: CoroutineScope = MainScope()

    val container: ViewGroup
        get() = parentView

    fun start() {
        // Added below the banner, which the activity adds to the same root view later.
        parentView.addView(rootView, 0)
        scope.launch {
            prepareContent()
            loadAndAnimateItems()
            playEntranceAnimation()
        }
    }

    fun resume() {
        (this as? PurchaseScreenCallbacks)?.onResume()
    }

    fun pause() {
        (this as? PurchaseScreenCallbacks)?.onPause()
    }

    fun prepare() {
        scope.launch {
            fadeOutContainer()
            playExitAnimation()
        }
    }

    /** The activity came into view again: the page resumes what pause stopped. */
    fun onShow() {
        resume()
    }

    fun onHide() {
        pause()
    }

    /** The banner's height: the page keeps its content clear of it. */
    fun onContentHeight(height: Int) {
        applyBottomOffset(height)
    }

    open fun applyBottomOffset(offset: Int) {}

    open suspend fun prepareContent() {}

    open suspend fun loadAndAnimateItems() {}

    open suspend fun playEntranceAnimation() {}

    open suspend fun fadeOutContainer() {}

    open suspend fun playExitAnimation() {}
}
