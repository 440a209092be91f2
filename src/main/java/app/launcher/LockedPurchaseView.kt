/*
 * Builds the locked purchase screen. The constructor finds its views and sets up the product
 * content source and the rating adapter. It adds either an animated shader backdrop or a radial
 * gradient backdrop, registers with the purchase channel and hides the main views at zero alpha.
 * loadAndAnimateItems loads reviews and benefits at the same time, submits them to the adapter and
 * reveals the logo, header, subheader and list in turn, then starts the shader animation. The
 * adapter list is the benefit items followed by the trial notice items, and send rebuilds only the
 * notice part when a plan arrives.
 */
package app.launcher

import android.animation.ValueAnimator
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LockedPurchaseView(
    activity: PurchaseProActivity,
    private val trialEnabled: Boolean,
    target: RestoreTarget,
    private val goals: Goals,
    private val analytics: Analytics3,
    restoreFallback: RestoreFallback
) : PurchaseScreenBase(activity, R.layout.purchase_activity_locked),
    MessageChannel {

    /**
     * Set only on the shader theme path and null otherwise, so loadAndAnimateItems checks it
     * before starting the shader animator.
     */
    private var shaderView: AnimatedShaderView? = null
    private val logoView: View
    private val headerView: View
    private val subheaderView: TextView
    private val recyclerView: RecyclerView
    private val containerView: ViewGroup

    private val productSource: ProPurchaseContent
    private val adapter: RatingAdapter
    /**
     * Benefit items loaded in loadAndAnimateItems; they always come first in the list submitted to
     * the adapter.
     */
    private var items: List<Any> = emptyList()
    /**
     * Trial notice items rebuilt by send and appended after items, so a plan update replaces only
     * the tail of the list without reloading benefits.
     */
    private var previousItems = items

    /**
     * Bottom padding captured once the list is laid out; applyBottomOffset adds its offset to this
     * value rather than to the current padding, so repeated calls don't accumulate.
     */
    private var basePaddingBottom = 0

    init {
        logoView = rootView.findViewById(R.id.niagara_logo)
        headerView = rootView.findViewById<View>(R.id.header_text_view)
        subheaderView = rootView.findViewById(R.id.subheader_text_view)
        val layout: RubberBandLayout = rootView.findViewById(R.id.rubber_band_layout)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        containerView = rootView.findViewById(R.id.container_view)

        val itemAnimator = ItemAnimator(
            recyclerView.context
        )

        productSource = ProPurchaseContent(
            activity,
            trialEnabled,
            target.goals,
            target.showQuoteBanner,
            target.purchaseState,
            target.localizer,
            target.provider,
            target.imageLoader,
            target.dispatcher
        )

        val reviewRatingPriceSource = restoreFallback.pricing
        val checkoutController = restoreFallback.checkout

        adapter = RatingAdapter(
            activity, scope, recyclerView, reviewRatingPriceSource, checkoutController
        )
        items = emptyList()
        previousItems = items

        val showSubheader = goals.isActive()
        // The backdrop is skipped when animations are off (duration scale 0) or goals are
        // inactive. Only the inactive case hides the subheader; with animations off and goals
        // active it stays visible.
        if (AnimationSettings.durationScale == 0.0f || !showSubheader) {
            if (!showSubheader) {
                subheaderView.visibility = View.GONE
            }
        } else {
            rootView.findViewById<TextView>(R.id.header_text_view).setText(R.string.try_pro)
            val shaderTheme = BuildFlags.trialEnabled
            if (shaderTheme) {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val view = AnimatedShaderView(rootView.context)
                // Index 0 places the backdrop behind every other child of the container.
                containerView.addView(view, 0, params)
                val density = view.resources.displayMetrics.density
                // Radius scales with density, e.g. 0.8 px per dp gives 2.4 px on a density 3
                // screen.
                val radius = density * 0.8f
                val width = view.width.toFloat()
                val height = view.height.toFloat()
                val highlightColor = ResourceColors.getColor(view.context, R.color.purchase_pro_shader_highlight)
                val backgroundColor = ResourceColors.getColor(view.context, R.color.purchase_pro_background)
                val sparkleColor = ResourceColors.getColor(view.context, R.color.purchase_pro_shader_sparkles)
                val config = ShaderConfig(width, height, density, highlightColor, backgroundColor, sparkleColor)
                val shader = view.shader
                ShaderUniforms.init(shader)
                ShaderUniforms.setHighlightColor(shader, highlightColor)
                ShaderUniforms.setBackgroundColor(shader, backgroundColor)
                ShaderUniforms.setSparkleColor(shader, sparkleColor)
                view.setConfig(config)
                RenderEffects.apply(view.effectHolder, config.effect)
                ShaderFloatUniforms.setTime(shader, 0.0f)
                ShaderFloatUniforms.setRadius(shader, radius)
                // The noise bitmap is tiled with REPEAT on both axes, and its pixel size is passed
                // along with the noise shader.
                val bitmap = (view.context.getDrawable(R.drawable.sparkle_noise_perlin_noise) as BitmapDrawable)
                    .bitmap
                val mode = Shader.TileMode.REPEAT
                val noiseShader = BitmapShader(bitmap, mode, mode)
                BitmapShaders.configure(noiseShader)
                ShaderUniforms.setNoiseShader(shader, noiseShader)
                ShaderUniforms.setNoiseSize(shader, bitmap.width, bitmap.height)
                shaderView = view
            } else {
                // Fallback backdrop: a radial gradient from transparent at the centre to the
                // highlight colour at its edge.
                val backgroundDrawable = GradientDrawable()
                backgroundDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                backgroundDrawable.colors = intArrayOf(
                    Color.TRANSPARENT,
                    ResourceColors.getColor(rootView.context, R.color.purchase_pro_shader_highlight)
                )
                val backgroundView = View(rootView.context).apply {
                    background = backgroundDrawable
                }
                containerView.addView(
                    backgroundView, 0, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Centre and radius depend on the root height, so they are set here only after a
                // completed layout; otherwise a layout-change listener receives the drawable to
                // set them.
                if (backgroundView.isLaidOut && !backgroundView.isLayoutRequested) {
                    // Centre at the bottom middle; with a 2000 px root the radius of 2000 px
                    // reaches the top edge.
                    backgroundDrawable.setGradientCenter(0.5f, 1.0f)
                    backgroundDrawable.gradientRadius = rootView.height.toFloat()
                } else {
                    backgroundView.addOnLayoutChangeListener(
                        ToolbarLayoutChangeListener(
                            backgroundDrawable,
                            this
                        )
                    )
                }
            }
        }

        // From here until fadeOutContainer unregisters it, plan updates on the channel reach send.
        activity.purchaseController.purchaseChannel.register(this)

        // Seeds the trial notice items from the controller's current plan without waiting for a
        // channel message.
        send(activity.purchaseController.proPlan)

        recyclerView.adapter = this.adapter
        recyclerView.itemAnimator = itemAnimator
        recyclerView.edgeEffectFactory = EdgeEffectFactory(layout)
        // Padding and clipping need measured sizes, so they are applied here only after a
        // completed layout; otherwise a listener on the recycler takes over.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            basePaddingBottom = recyclerView.paddingBottom
            val backgroundView = rootView.findViewById<View>(R.id.toolbar_background)
            // Clipping starts at half the toolbar background height, e.g. 56 px for a 112 px
            // toolbar, so rows are cut off above that line; Int.MAX_VALUE leaves the bottom
            // unclipped.
            val top = backgroundView.height / 2
            recyclerView.clipBounds = Rect(0, top, recyclerView.width, Int.MAX_VALUE)
            // Top padding grows by the full toolbar height so the first row starts below the
            // toolbar.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + backgroundView.height,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            recyclerView.YH6fKAnnMu5K3TtPRhldRwcCWwh1(0)
        } else {
            recyclerView.addOnLayoutChangeListener(
                ToolbarLayoutChangeListener(
                    this,
                    recyclerView,
                    0
                )
            )
        }
        val motionLayout: MotionLayoutRubberBandChild = rootView.findViewById(R.id.motion_layout)
        ViewProperties.applyViewInsetPadding(
            motionLayout,
            InsetPaddingCallback(2)
        )
        motionLayout.setRubberBandLayout(layout)
        // All four views start transparent; either the staged reveal or setVisible brings them to
        // full alpha.
        logoView.alpha = 0.0f
        this.headerView.alpha = 0.0f
        subheaderView.alpha = 0.0f
        recyclerView.alpha = 0.0f
    }

    override suspend fun loadAndAnimateItems() {
        val purchaseState = activity.revealAnimations
        val motionLayout = rootView.findViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)
        // Both loads start before either is awaited, so they run concurrently in the screen's
        // scope even though reviews are awaited first.
        val reviews = scope.async { productSource.loadReviews() }
        val benefits = scope.async { productSource.loadBenefits() }
        val reviewsAdapter = adapter.reviewsAdapter
        reviewsAdapter.submitList(reviews.await())
        items = benefits.await()
        // Benefits followed by whatever trial notice items send has produced so far.
        adapter.submitList(items + previousItems)
        recyclerView.YH6fKAnnMu5K3TtPRhldRwcCWwh1(0)
        // With animations off, the views appear after a short fixed wait instead of the staged
        // reveal.
        if (AnimationSettings.durationScale == 0.0f) {
            // No reveal animation: show everything directly
            delay(200)
            setVisible(motionLayout)
            return
        }
        AnimationSettings.prepareForReveal(logoView, true)
        // The cast throws ClassCastException if the activity supplies any other reveal
        // implementation.
        val revealAnimations = purchaseState as DefaultRevealAnimations
        val reveal = revealAnimations.create(2, RevealSpec(12))
        reveal.animate(logoView)
        // Staggered timing: the logo first, the header 600 ms later, the subheader 200 ms after
        // that if goals are active, then 600 ms more before the list animates in.
        delay(600)
        AnimationSettings.prepareForReveal(headerView, false)
        reveal.animate(headerView)
        if (goals.isActive()) {
            delay(200)
            AnimationSettings.prepareForReveal(subheaderView, false)
            reveal.animate(subheaderView)
        }
        delay(600)
        // Resumed by the listener once the layout animation of the list has finished
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_fall_down_long
            )
            recyclerView.layoutAnimationListener =
                RevealLayoutAnimationListener(
                    recyclerView,
                    motionLayout,
                    revealAnimations,
                    continuation
                )
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
        // Runs only after the list reveal has resumed this coroutine, and only if init created a
        // shader view.
        if (BuildFlags.trialEnabled) {
            val view = shaderView
            if (view != null) {
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                // A single 0-to-1 run lasting 600000 ms, which is ten minutes.
                animator.duration = 600000L
                val shader = view.shader
                // Origin and progress are read once here and passed, with the easing and a fresh
                // state object, to the update listener.
                val originX = shader.originX
                val originY = shader.originY
                val progress = shader.progress
                val easing = AnimationInterpolators.shaderEasing
                val state = ShaderAnimationState()
                animator.addUpdateListener(
                    ShaderAnimationListener(state, easing, view, originX, originY, progress)
                )
                animator.start()
                // Kept on the view so the running animator can still be reached after this method
                // returns.
                view.animator = animator
            }
        }
    }

    override suspend fun fadeOutContainer() {
        // Unregistering first stops new plans from reaching send while the screen fades out.
        activity.purchaseController.purchaseChannel.unregister(this)
        val animatorPropertyAnimator = containerView.animate().alpha(0.0f)
            .setInterpolator(AnimationInterpolators.interpolator).setDuration(250)
        AnimationKt.await(animatorPropertyAnimator)
        // The root view is removed only after the 250 ms fade has finished. Cancelling the scope
        // afterwards also cancels any pending send coroutine.
        parentView.removeView(rootView)
        scope.cancel(null)
    }

    override suspend fun receive() {
    }

    override fun send(payload: AbstractPlanBase?) {
        scope.launch {
            // Only the notice tail is replaced. If a plan arrives before benefits load, the list
            // shows just the notices until loadAndAnimateItems submits again.
            previousItems = createTrialNoticeItems(payload)
            adapter.submitList(items + previousItems)
        }
    }

    override fun applyBottomOffset(offset: Int) {
        // Only the bottom padding changes; the toolbar height added to the top padding in init is
        // kept.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            offset + basePaddingBottom
        )
    }

    private suspend fun createTrialNoticeItems(payload: AbstractPlanBase?): List<PurchaseItem> {
        // Returns no notice items when trials are enabled or the plan has no user data, e.g. a
        // null payload.
        if (trialEnabled || payload !is HasUserData) {
            return emptyList()
        }
        // The analytics event is logged only when a fair price item is actually produced.
        val fairPriceItem = productSource.createFairPriceItem(payload)
        if (fairPriceItem != null) {
            AnalyticsLogger.logEvent(analytics, "fair_prices_item_shown")
        }
        var noticeItem: NoticeItem? = null
        // One-time plans, and any plan while goals are inactive, get no renewal notice.
        if (productSource.goals.isActive() && payload !is OneTimePlan) {
            val userData = payload.getUserData()
            // Purchase terms take precedence and fallback terms are used when they are null; with
            // neither, the kind defaults to NoTrial.
            val purchaseTerms = userData?.purchaseTerms
                ?: userData?.fallbackTerms
            val state = purchaseTerms?.details?.kind ?: NoTrial
            val builder = SpannableStringBuilder()
            // The when has no else branch, so it must cover every kind; NoTrial adds no second
            // line.
            val noticeRes = when (state) {
                is NoTrial -> null
                is FreeTrial -> R.string.purchase_free_trial_notice
                is TrialUsed -> R.string.purchase_trial_participated_notice_v2
            }
            val context = productSource.context
            val renewalText = ViewProperties.joinStrings(
                context,
                R.string.concatenation_dot,
                R.string.sub_button_renewal_automatic,
                R.string.sub_button_cancel
            )
            // The built text is an asterisk, a space and the joined renewal and cancel strings,
            // then the trial notice on a new line if there is one.
            builder.append(context.getText(R.string.asterisk))
            builder.append(' ')
            builder.append(renewalText)
            if (noticeRes != null) {
                builder.append('\n')
                builder.append(context.getText(noticeRes))
            }
            noticeItem = NoticeItem(builder)
        }
        // Null entries are dropped, so the list holds zero, one or two items, with fair price
        // first.
        return listOfNotNull(fairPriceItem, noticeItem)
    }

    /**
     * Used when animations are off; it puts all four views at full alpha at once.
     */
    private fun setVisible(motionLayout: MotionLayoutRubberBandChild) {
        logoView.alpha = 1f
        this.headerView.alpha = 1f
        subheaderView.alpha = 1f
        recyclerView.alpha = 1f
        motionLayout.N7p8UuFOmrHDxLp()
    }
}
