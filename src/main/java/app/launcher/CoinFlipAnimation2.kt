/*
 * Runs a coin-toss effect on a floating action button and reports whether the toss was lost.
 * flipCoin turns the scroll distance into a clamped progress value, sends feedback events, and
 * starts the sound and face-change jobs. It then drives a CoinTossAnimation through a per-thread
 * frame scheduler and suspends until an end listener resumes it. A TossUpdateListener sets a
 * shared BooleanRef; if it is set, the button fades back in and true is returned. Otherwise the
 * button plays a ripple, sound and feedback, then two 80 ms half-flips that swap its face, and
 * false is returned.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public class CoinFlipAnimation2(
  private val button: FloatingActionButton,
  private val launcherConfig: LauncherConfig,
  private val palette: ColorPalette,
  private val scrollDistance: Float,
  private val eventBus: ControllerRef,
  private val themeStore: Repository,
  private val preferences: SharedPreferences,
  private val animated: Boolean,
  private val options: ArcadeConfig
) {

  // Returns true when the toss ended with the state flagged as lost, false otherwise.
  public suspend fun flipCoin(scope: CoroutineScope): Boolean {
    var height: Int = button.resources.getDisplayMetrics().heightPixels
    // Scale grows linearly with screen height, e.g. 2000 px gives 2000 * 9.8 / 0.5 = 39200, and is
    // passed with the scroll distance to the toss animation.
    var scale: Float = (height * 9.8F) / 0.5F
    var drawable: Drawable? = button.getDrawable()
    val ctx = button.context
    var colors = ThemeColors2.createPaletteColors(
      launcherConfig,
      palette,
      ctx
    )

    var density: Float = button.getContext().getResources().getDisplayMetrics().density
    // Scroll is converted to dp, so the sign is dropped and the result is compressed by the 0.8
    // power. For example, 3000 px at density 2.5 gives 0.1, then about 0.158; from 12000 dp upward
    // it clamps to 1.
    val progress = Math.pow(
      Math.abs(scrollDistance / density / 12000).toDouble(),
      0.8F.toDouble()
    ).toFloat().coerceIn(0.0F, 1.0F)

    // The same progress value is sent again after a won toss, so both feedback events scale with
    // the scroll.
    eventBus.notify(2, ScaledFeedback(1, progress)).applyTo(button)
    scope.launch(Dispatchers.Default, block = TossSound(options))
    val preferencesCopy = this.preferences
    val flipJob = scope.launch(
      block = ComponentFlip(
        preferencesCopy,
        colors.value,
        themeStore,
        button
      )
    )
    val state = Ref.BooleanRef()
    // Keeps the duration factor within 0.5 to 10 before it reaches the animation.
    val targetScale = AnimationTimes.durationFactor.coerceIn(0.5F, 10.0F)

    val animation = CoinTossAnimation(scrollDistance, scale, targetScale)
    // The listener writes into state, which is read once the toss has ended to choose between the
    // two outcomes.
    val updateListener = TossUpdateListener(state, button, animated)
    val updateListeners = animation.updateListeners
    if (!updateListeners.contains(updateListener)) {
      updateListeners.add(updateListener)
    }
    // Start the animation on this thread's frame scheduler
    if (!animation.running) {
      animation.running = true
      val schedulers = FrameScheduler.instances
      var scheduler = schedulers.get()
      // Creates the scheduler on first use on this thread and stores it, so later tosses reuse it.
      if (scheduler == null) {
        scheduler = FrameScheduler()
        schedulers.set(scheduler)
      }
      scheduler.choreographer.value.postFrameCallback(scheduler.frameCallback)
      val animations = scheduler.activeAnimations.items
      if (!animations.contains(animation)) {
        animations.add(animation)
      }
    }
    // Wait until the toss animation ends
    suspendCoroutine<Unit> { continuation ->
      val endListener = TossEndListener(continuation)
      val endListeners = animation.endListeners
      if (!endListeners.contains(endListener)) {
        endListeners.add(endListener)
      }
    }

    // The face-change job is stopped as soon as the toss ends, whichever outcome follows.
    flipJob.cancel()
    if (state.element) {
      // A lost outcome is accepted only when animated is true; otherwise this throws.
      if (!animated) {
        throw IllegalArgumentException("Failed requirement.")
      }
      // The button starts edge-on and invisible, and it reappears after a 5 s delay through a 300
      // ms decelerating turn. The method returns before that animation runs.
      button.rotationX = 90.0F
      button.alpha = 0.0F
      button.animate().rotationX(0.0F).alpha(1.0F).setStartDelay(5000L).setInterpolator(
        AnimationInterpolators.decelerate
      ).setDuration(300L).withStartAction(ButtonAction(24, button))
      return true
    }

    // The ripple only runs when BuildFlags.enabled is set; it is launched on the main dispatcher
    // because it touches the view.
    if (BuildFlags.enabled) {
      val rippleMax = getDimensionFloat(ctx, R.dimen.coin_flip_ripple_max_size)
      scope.launch(Dispatchers.Main, block = RippleEffect(button, rippleMax, 1750L, 1))
    }

    scope.launch(Dispatchers.Default, block = SoundPlayer(options))
    eventBus.notify(2, ScaledFeedback(2, progress)).applyTo(button)

    // With a single value, the animator starts from the current rotation left by the toss and
    // settles it to 0 over 50 ms.
    val animator = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0.0f)
    animator.interpolator = DecelerateInterpolator()
    animator.duration = 50
    animator.start()
    animator.awaitEnd()

    // Pauses for 800 ms before the face swap.
    delay(800L)

    // Turn the button edge-on, then swap its face
    suspendCancellableCoroutine<Unit> { continuation ->
      val flipOut = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0.0F, 90.0F)
      flipOut.interpolator = LinearInterpolator()
      flipOut.duration = 80L
      // The drawable was captured before the toss began and is handed to the listener along with
      // the continuation.
      flipOut.addListener(FlipOutListener(continuation, button, drawable, 2))
      flipOut.start()
      // Cancelling the coroutine also cancels the animator, so the flip does not keep running
      // alone.
      continuation.invokeOnCancellation { flipOut.cancel() }
    }

    // This event is sent while the button is edge-on, between the two half-flips.
    eventBus.notify(2, FixedFeedback(28)).applyTo(button)

    // Turn the button back to face the user
    suspendCancellableCoroutine<Unit> { continuation ->
      val flipIn = ObjectAnimator.ofFloat(button, View.ROTATION_X, -90.0F, 0.0F)
      flipIn.interpolator = LinearInterpolator()
      flipIn.duration = 80L
      flipIn.addListener(FlipInListener(continuation, 0))
      flipIn.start()
      continuation.invokeOnCancellation { flipIn.cancel() }
    }
    return false
  }
}
