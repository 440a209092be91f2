/*
 * Animates an ImageView as a coin that keeps flipping between a tinted logo and a face showing how
 * many times this animation has been started. Each invocation bumps a counter stored in
 * SharedPreferences, randomly picks which face comes first and a per-run speed, then loops while
 * the calling scope is active. Each loop runs four quarter turns about the X axis, each awaited in
 * its own suspendCancellableCoroutine, so the turns strictly follow one another and a cancellation
 * goes to the running animator's handler.
 */
package app.launcher

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.ColorInt
import dralalio.launcher.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class CoinFlipAnimation(
    private val preferences: SharedPreferences,
    @ColorInt private val tint: Int,
    private val scope: Repository,
    private val imageView: ImageView,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val counterKey = "dralalio.launcher.key.COIN_FLIP_COUNT"
        // A missing key reads as 0, so the first run shows 1; the count rises once per invocation,
        // not once per flip.
        val flipCount = preferences.getInt(counterKey, 0) + 1
        preferences.edit().putInt(counterKey, flipCount).apply()
        val flipDrawable = EmojiDrawableFactory.create(flipCount.toString(), ColorSpec(tint, 0), scope)
        val logoDrawable = ClockSyncTarget(imageView.context, R.drawable.ic_ip_app_dralalio_launcher).apply { setTint(tint) }
        val (firstDrawable, secondDrawable) = if (Random.nextBoolean())
            Pair(logoDrawable, flipDrawable) else Pair(flipDrawable, logoDrawable)
        // nextLong excludes its upper bound, so delta is -40..39 and each quarter turn lasts 40 to
        // 119 ms, fixed for the whole run.
        val delta = Random.nextLong(-40L, 40L)
        val fastDuration = 80L + delta
        // Keep flipping the coin between both faces until the scope is cancelled
        while (coroutineScope.isActive) {
            // Rotating to 90 degrees leaves the coin edge-on; this listener is handed
            // secondDrawable and the continuation, which must be resumed from it or the loop
            // stalls here.
            suspendCancellableCoroutine<Unit> { completed ->
                val firstFlip = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f).apply {
                    interpolator = LinearInterpolator()
                    duration = fastDuration
                    addListener(FlipListener(completed, imageView, secondDrawable, 0))
                    start()
                }
                completed.invokeOnCancellation(CancellationHandler(4, firstFlip))
            }
            suspendCancellableCoroutine<Unit> { completed ->
                val secondFlip = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f).apply {
                    interpolator = LinearInterpolator()
                    duration = fastDuration
                    addListener(FlipEndListener(completed, 1))
                    start()
                }
                completed.invokeOnCancellation(CancellationHandler(4, secondFlip))
            }
            suspendCancellableCoroutine<Unit> { completed ->
                val thirdFlip = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f).apply {
                    interpolator = LinearInterpolator()
                    duration = fastDuration
                    addListener(FlipListener(completed, imageView, firstDrawable, 1))
                    start()
                }
                completed.invokeOnCancellation(CancellationHandler(4, thirdFlip))
            }
            suspendCancellableCoroutine<Unit> { completed ->
                val fourthFlip = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f).apply {
                    interpolator = LinearInterpolator()
                    duration = fastDuration
                    addListener(FlipEndListener(completed, 2))
                    start()
                }
                completed.invokeOnCancellation(CancellationHandler(4, fourthFlip))
            }
        }
    }
}
