package app.launcher

import android.graphics.ColorFilter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the looping Lottie loading animation of a screen: shown while its content loads, faded out
 * when the content (or an error) is there.
 */
class LoadingController(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val animationView: LottieAnimationView
) {
    init {
        animationView.setAnimation(R.raw.loading_animation)
        animationView.repeatCount = LottieDrawable.INFINITE
    }

    fun start() {
        animationView.animate().cancel()
        animationView.alpha = 1f
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
    }

    fun restart() = start()

    fun reload() = start()

    fun hideLoading() {
        animationView.animate()
            .alpha(0f)
            .setDuration(250L)
            .withEndAction {
                // Stopping the animation only after the fade keeps it moving while it fades out.
                animationView.cancelAnimation()
                animationView.visibility = View.INVISIBLE
            }
    }

    fun hide() = hideLoading()

    fun setColor(color: Int) {
        animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(SimpleColorFilter(color)))
    }
}
