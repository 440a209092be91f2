/*
 * Shows a banner panel inside the host's root view. Construction inflates the layout, adds it
 * invisible and waits for a one-shot global layout callback. That callback starts the entrance
 * animation, binds subclass content and highlights the title in a coroutine, and reports the
 * measured height to the presenter. slideIn cancels that work, animates the panel out, then
 * removes it. The host must be both a HostActivity and a PurchaseProActivity.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import common.PurchaseStateListener
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class PurchaseProBanner(
    val host: PurchaseStateListener,
    val hostCallback: Goals,
    layoutRes: Int
) : ViewTreeObserver.OnGlobalLayoutListener, PurchaseScreenCallbacks {

    @JvmField
    var titleView: TextView? = null
    @JvmField
    var highlight: PanelController? = null
    /**
     * This unchecked cast throws when constructed if the host is not a HostActivity.
     */
    val hostContext = host as HostActivity
    val hostActivity: HostActivity = hostContext

    // HostScreen ଟାଇପ୍ PurchaseProActivity ଠାରୁ ବାହାରିଲା ବୋଲି ନିଶ୍ଚିତ କରିବା
    val config: PurchaseController = (host as PurchaseProActivity).purchaseController
    /**
     * Forces the lazy model here; its value must be a ControllerRef or the cast throws.
     */
    val controllerRef = ((host as PurchaseProActivity).proLazyModel as Lazy<*>).value as ControllerRef
    val container: ViewGroup = host.rootView
    /**
     * Not attached on inflation, so init adds it itself.
     */
    val contentView = hostActivity.layoutInflater.inflate(layoutRes, container, false) as ViewGroup
    val coroutineScope = ColorResolver2.createScope(ResultUtils.createMainScope(hostActivity))
    val panelController = PanelController(contentView, PanelController.DEFAULT_LISTENER)

    init {
        setupRevealAnimation(panelController, 150f)
        container.addView(contentView)

        // ଆରମ୍ଭରେ visibility ସେଟ୍ କରିବା
        contentView.visibility = View.INVISIBLE
        // The panel stays hidden until this listener sees the first layout.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)

        // ଏଜ୍ ଲିସନର୍ ସେଟପ୍
        attachEdgeListener(contentView, RubberBandEdgeListener())
    }

    final override fun onStateChanged(state: ScreenState) {}

    final override fun onScreenShown() {}

    final override fun onScreenHidden() {}

    final override fun onScreenClosed() {}

    abstract fun bindContent()

    final override fun onGlobalLayout() {
        // ୧. ଲିସନର୍ ରିମୂଭ୍ କରିବା
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // ୨. ରିଭିଲ୍ ଆନିମେସନ୍ ଆରମ୍ଭ
        (controllerRef as ViewAnimatorFactory).create(2, EntranceTransition()).animate(contentView)
        coroutineScope.launch {
            bindContent()
            // Runs after bindContent, so a title view made during binding can be returned.
            titleView = getTitleView()
            titleView?.let { setupHighlight(it) }
        }

        // ୩. ହାଇଟ୍ ରିପୋର୍ଟ କରିବା
        val contentHeight = contentView.height
        (host as PurchaseProActivity).presenter?.onContentHeight(contentHeight)
    }

    open fun getTitleView(): TextView? = null

    // ପ୍ୟାନେଲ୍ କୁ କଣ୍ଟେନର୍ ଉଚ୍ଚତା ପର୍ଯ୍ୟନ୍ତ ଆନିମେଟ୍ କରି ହଟାଇବା
    open suspend fun slideIn() {
        // Cancelling first stops pending bind or highlight work, and a cancelled scope can't be
        // reused, so the banner is single-use.
        coroutineScope.cancel()
        panelController.animateTo(container.height.toFloat())
        highlight?.reset()
        highlight = null
        // Waits for the panel animation so the view is not removed mid-animation.
        panelController.waitForCompletion()
        container.removeView(contentView)
    }

    fun setupHighlight(view: View) {
        highlight = PanelController(view, ActivityOptionsFactory).apply {
            // ଶ୍ୟାଡୋ ବର୍ଷଣ
            shadow = ShadowAnimator(0f).apply {
                shadowRadius = 5f
                shadowOffset = 0f
            }

            // ଏଲିଭେସନ୍ ବାଢାଇବା
            elevation = 5f * hostContext.resources.displayMetrics.density
            animateTo(hostContext.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        }
    }

    companion object
}
