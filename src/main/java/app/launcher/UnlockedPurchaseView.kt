/*
 * Shows the screen for an already unlocked purchase: a card that reacts to device motion, a
 * member-since date, and buttons to manage the subscription or discover features. The constructor
 * wires the views and two springs, then starts a coroutine that looks up the earliest purchase.
 * playEntranceAnimation reveals the background, the cover and the card in a fixed, staged order,
 * and playExitAnimation reverses it before it removes rootView and cancels scope. onResume and
 * onPause start and stop the motion tracker and the lift spring, with cardLifted as the shared
 * guard. memberSinceText is filled in the background and appears only if it is set before the
 * entrance animation reads it.
 */
package app.launcher

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.text.DateFormat
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockedPurchaseView(
    activity: PurchaseProActivity,
    val billingState: DialogHost,
    val action: SuspendAction,
    val viewHost: ControllerRef,
) : PurchaseScreenBase(activity, R.layout.purchase_activity_unlocked), PurchaseScreenCallbacks {

    val cardView: View = rootView.findViewById(R.id.card_view)
    val primaryBackgroundView: View = rootView.findViewById(R.id.background_primary_view)
    val secondaryBackgroundView: View = rootView.findViewById(R.id.background_secondary_view)
    val cardCover: View = rootView.findViewById(R.id.card_cover)
    val memberSincePrefixView: TextView = rootView.findViewById(R.id.member_since_prefix_text_view)
    val memberSinceDateView: TextView = rootView.findViewById(R.id.member_since_date_text_view)
    val thankYouTextView: TextView = rootView.findViewById(R.id.thank_you_text_view)
    val managePurchaseButton: TextView = rootView.findViewById(R.id.manage_purchase_button)
    val guidelineBottom: View = rootView.findViewById(R.id.guideline_bottom)
    val discoverFeaturesButton: TextView = rootView.findViewById(R.id.discover_features_button)
    val cardGradientView: View = rootView.findViewById(R.id.card_background_gradient_view)

    /**
     * Both springs drive cardView with different parameters: this one settles the card into place
     * during the entrance.
     */
    val cardTiltSpring: PanelController
    /**
     * Lift spring, whose restOffset is set in startCardLift each time the lift starts.
     */
    val cardOffsetSpring: PanelController
    val motionTracker: TiltSensorController = TiltSensorController(activity, cardView, viewHost)

    /**
     * Starts false and is read once by playEntranceAnimation to decide whether
     * discoverFeaturesButton is shown at all.
     */
    var isUnlocked: Boolean = false
    /**
     * Formatted member-since date. It stays null when the purchase check fails or finds no
     * history, and null hides both member-since views.
     */
    var memberSinceText: String? = null
    /**
     * Makes sure the lift spring is started once and stopped only while running; onPause and
     * playExitAnimation clear it.
     */
    var cardLifted: Boolean = false

    init {
        cardTiltSpring = PanelController(cardView, PanelController.springConfig).also {
            configureSpring(it, 50f, 0.85f)
        }
        cardOffsetSpring = PanelController(cardView, PanelController.springConfig).also {
            configureSpring(it, 2f, 0f)
        }
        // The cover starts invisible and is faded in by playEntranceAnimation before the card
        // appears.
        cardCover.alpha = 0f
        cardCover.elevation = activity.resources.getDimension(R.dimen.elevation_pro_background)
        applyViewInsetPadding(guidelineBottom, BottomInsets { maskBottom })
        // Hidden until the last steps of the entrance fade it in.
        managePurchaseButton.alpha = 0f
        managePurchaseButton.setOnClickListener { scope.launch { billingState.openPlayStoreSubscriptionSettings() } }
        discoverFeaturesButton.setOnClickListener { activity.discoverFeatures() }
        // Runs in scope, so playExitAnimation's scope.cancel also stops a lookup that has not
        // finished.
        scope.launch {
            val isPro = isPurchaseProvided(action.isPurchased(), scope)
            if (isPro) {
                val firstPurchaseTime = findEarliestPurchaseTime(this@UnlockedPurchaseView)
                if (firstPurchaseTime != null) {
                    // MEDIUM uses the device locale's date style, and the value is read as epoch
                    // milliseconds by java.util.Date.
                    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    this@UnlockedPurchaseView.memberSinceText = dateFormat.format(java.util.Date(firstPurchaseTime))
                }
            }
        }
    }

    override fun onResume() {
        motionTracker.start()
        startCardLift()
    }

    override fun onPause() {
        // Stops the tracker inline, only when it is started, so a second pause does not unregister
        // or recycle it again.
        val tracker = motionTracker
        if (tracker.started) {
            tracker.started = false
            tracker.sensorManager.unregisterListener(tracker)
            tracker.velocityTracker.recycle()
            tracker.wobbleAnimator.cancel()
            tracker.tiltAnimator.cancel()
        }
        if (cardLifted) {
            cardLifted = false
            cardOffsetSpring.stop()
        }
        (viewHost as HapticsManager).vibrator?.cancel()
    }

    override fun onDestroy() {
    }

    override fun onDetach() {
    }

    override fun onLowMemory() {
    }

    override fun onPurchaseUpdated(purchase: LeadType) {
        TODO("not implemented")
    }

    override suspend fun playEntranceAnimation() {
        // Order matters: the secondary background must be opaque before the primary is hidden, or
        // the screen would flash through.
        awaitAnimation(secondaryBackgroundView.animate().alpha(1f).setInterpolator(AnimationInterpolators.enter).setDuration(300L))
        primaryBackgroundView.alpha = 0f
        awaitAnimation(animateVisibility(cardCover, isDialog = false))
        // Starts the card over the cover, for example cover y 400 and card y 100 give translationY
        // 300.
        cardView.translationY = cardCover.y - cardView.y
        val cardElevation = cardView.elevation
        // Raises the cover and texts to the card's elevation so they are not drawn beneath it.
        cardCover.translationZ = cardElevation
        memberSincePrefixView.translationZ = cardElevation
        memberSinceDateView.translationZ = cardElevation
        thankYouTextView.translationZ = cardElevation
        managePurchaseButton.translationZ = cardElevation
        discoverFeaturesButton.translationZ = cardElevation
        cardView.visibility = View.VISIBLE
        (viewHost as HapticsManager).schedule(priority = 2, action = VisibilityAction { pinCardPaddingToVisualFrame() }).applyTo(cardView)
        cardTiltSpring.animateTo(0f)
        awaitSpring(cardTiltSpring)
        startCardLift()
        // The gradient radius grows from half the card height to half the gradient view's
        // diagonal; a 300 by 400 view has diagonal 500, so the end radius is 250.
        val centerX = cardView.height / 2
        val centerY = cardGradientView.let { Math.hypot(it.height.toDouble(), it.width.toDouble()).toFloat() / 2f }
        val gradientDrawable = GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            colors = intArrayOf(Color.TRANSPARENT, ColorResolver2.resolveColor(cardGradientView.context, R.attr.backgroundColorSecondary))
        }
        cardGradientView.background = gradientDrawable
        val gradientAnimator = ValueAnimator.ofFloat(centerX.toFloat(), centerY).apply {
            duration = 800L
            interpolator = MotionCurves.emphasizedAccelerate
            addListener(FadeListener(cardGradientView) { isCardBlurActive() })
            addUpdateListener(GradientRadiusListener(gradientDrawable, this, 1))
        }
        gradientAnimator.start()
        (viewHost as HapticsManager).schedule(priority = 3, action = VisibilityAction { pinCardPaddingToVisualFrame() }).applyTo(cardView)
        // Delays are skipped when animations are disabled system-wide
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(400L)
        // Fade starts without waiting, while the later text reveals begin.
        cardGradientView.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(800L)
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(200L)
        // Scheduled once here and reapplied to cardView before each staggered reveal below.
        val textXIndex = (viewHost as HapticsManager).schedule(priority = 2, action = VisibilityAction { hideToolbar() })
        val showDiscoverButton = isUnlocked
        discoverFeaturesButton.visibility = if (showDiscoverButton) View.VISIBLE else View.GONE
        val memberText = memberSinceText
        // Without a date, both member-since views are removed from layout rather than left
        // invisible.
        if (memberText == null) {
            memberSincePrefixView.visibility = View.GONE
            memberSinceDateView.visibility = View.GONE
        } else {
            memberSinceDateView.text = memberText
            if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(200L)
            textXIndex.applyTo(cardView)
            animateVisibility(memberSincePrefixView, isDialog = false)
            if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(200L)
            textXIndex.applyTo(cardView)
            animateVisibility(memberSinceDateView, isDialog = false)
        }
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(200L)
        textXIndex.applyTo(cardView)
        // Only animated when it was made visible above, keeping it GONE otherwise.
        if (showDiscoverButton) animateVisibility(discoverFeaturesButton, isDialog = false)
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(200L)
        textXIndex.applyTo(cardView)
        animateVisibility(managePurchaseButton, isDialog = false)
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(1200L)
        textXIndex.applyTo(cardView)
        (viewHost as HapticsManager).schedule(priority = 2, action = VisibilityAction { showToolbar() }).applyTo(cardView)
        animateVisibility(thankYouTextView, isDialog = false)
    }

    override suspend fun prepareContent() {
        motionTracker.start()
        // The distance is eight times the card width in pixels, scaling with card size, which
        // limits perspective stretching when the card is rotated.
        cardView.cameraDistance = cardView.width * 8f
        // The tracker is started before the base preparation runs.
        super.prepareContent()
    }

    override suspend fun playExitAnimation() {
        // Stops the lift first, so the spring does not fight the translation animation below.
        if (cardLifted) {
            cardLifted = false
            cardOffsetSpring.stop()
        }
        secondaryBackgroundView.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
        primaryBackgroundView.animate().alpha(1f).setInterpolator(AnimationInterpolators.enter).setDuration(300L)
        // The target adds the current translation to the gap, for example translation 20, cover y
        // 400 and card y 120 give 300, so the card slides back over the cover.
        val currentY = cardView.translationY
        val difference = cardCover.y - cardView.y
        val targetY = difference + currentY
        (viewHost as HapticsManager).schedule(priority = 2, action = VisibilityAction { pinCardPaddingToVisualFrame() }).applyTo(cardView)
        val animator = cardView.animate().translationY(targetY).setInterpolator(AnimationInterpolators.exit)
        awaitAnimation(animator)
        cardView.visibility = View.GONE
        // The member-since views are faded only if they could have been shown, matching the
        // entrance.
        if (memberSinceText != null) {
            memberSincePrefixView.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
            if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(100L)
            memberSinceDateView.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
            if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(100L)
        }
        thankYouTextView.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(100L)
        // A GONE button is skipped, although the delay after it still applies.
        if (discoverFeaturesButton.visibility == View.VISIBLE) discoverFeaturesButton.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
        if (ActivityOptionsFactory.animatorDurationScale != 0f) delay(100L)
        managePurchaseButton.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
        val coverFade = cardCover.animate().alpha(0f).setInterpolator(AnimationInterpolators.exit).setDuration(250L)
        awaitAnimation(coverFade)
        // The view is removed only after the cover fade completes, then scope is cancelled, which
        // also stops any pending init lookup.
        container.removeView(rootView)
        scope.cancel(null)
    }

    fun startCardLift() {
        // When animations are disabled, no lift starts and cardLifted stays false, so pause and
        // exit have nothing to stop.
        if (!cardLifted && ActivityOptionsFactory.animatorDurationScale != 0f) {
            cardLifted = true
            // 20 dp converted to pixels, for example density 2.75 gives 55 px.
            cardOffsetSpring.restOffset = activity.resources.displayMetrics.density * 20f
            cardOffsetSpring.animateTo(0f)
        }
    }

    companion object {
        // Earliest purchase time from the purchase history, or null if the query failed or found nothing
        @JvmStatic
        suspend fun findEarliestPurchaseTime(view: UnlockedPurchaseView): Long? {
            // A failed query result or a null list both give null, which leaves memberSinceText
            // unset.
            val payments = (view.action as PurchaseRepository).queryHistory().getOrNull() ?: return null
            // Returns the smallest lengthBytes among the entries. An empty list gives null.
            return payments.minByOrNull { it.lengthBytes }?.lengthBytes
        }
    }
}
