/*
 * Drives a video preview card: it looks up its views from rootView, optionally prepares a shadowed
 * play icon and a bottom-right icon, and builds one looping player that renders a DASH source onto
 * the surface view. When the tracker reports the launcher as default, playback is not started here
 * and the canvas controller is set to HIDDEN. Two coroutines that receive this holder are launched
 * at the end of init. revealContent, hideLoading, hidePlayer and showError animate view alpha, and
 * the container's outline provider doubles as state: rounded means already revealed, and bounds
 * means reveal may run again.
 */
package app.launcher

import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import androidx.media3.common.MediaItem
import android.content.Context
import android.graphics.Color
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewViewHolder(
    val launcher: BaseSheetDialog,
    val rootView: View,
    coroutineScope: CoroutineScope,
    videoSource: MediaItem,
    showCenteredImage: Boolean,
    videoColor: Int?,
    playerFactory: Gestures,
    val previewConfig: VideoSource,
    val listener: ControllerRef,
    val hideAnimation: CacheConfig,
    sheet: Handler2,
) {
    val context: Context = rootView.context
    val videoContainer: View = rootView.findViewById(R.id.video_container)
    val surfaceView: SurfaceView = rootView.findViewById(R.id.surface_view)
    /**
     * Configured once here; hideLoading fades it out and then cancels the Lottie playback.
     */
    val loadingAnimation: LottieAnimationView =
        rootView.findViewById<LottieAnimationView>(R.id.animation_view).apply {
            setAnimation(R.raw.loading_animation)
            AnimationHelper.applyDefaults(this)
        }
    /**
     * Null unless showCenteredImage is set; the play icon is tinted white and then wrapped in a
     * shadow drawable using factor 1.0 and the shadow_light color.
     */
    val centerImage: ImageView? =
        if (showCenteredImage) {
            val image: ImageView = rootView.findViewById(R.id.centered_image_view)
            val drawable =
                image.context.getDrawable(
                    R.drawable.play_circled_bold,
                )
            mutateAndTint(drawable, Color.WHITE)
            val shadowColor = ContextCompat.getColor(image.context, R.color.shadow_light)
            val shadowDrawable =
                ShadowTintHelper.createTinted(
                    drawable,
                    image.context,
                    1.0f,
                    shadowColor,
                )
            image.setImageDrawable(shadowDrawable)
            image
        } else {
            null
        }
    /**
     * videoColor is passed to getDrawable, so it acts as a drawable resource id; a null value
     * leaves this property null and skips its fades.
     */
    val bottomRightImage: ImageView? =
        videoColor?.let { color ->
            val image = rootView.findViewById<ImageView>(R.id.bottom_right_image_view)

            val drawable = image.context.getDrawable(color)
            image.setImageDrawable(drawable)
            image
        }
    val errorImage: ImageView = rootView.findViewById(R.id.error_image_view)
    val errorTitle: TextView = rootView.findViewById(R.id.error_title_text_view)
    val errorContent: TextView = rootView.findViewById(R.id.error_content_text_view)
    val canvasController: ThemeSettingsFlow = IntentLauncher.create(OverlayMode.DEFAULT)
    val player: VideoPlayer

    init {
        val playerListener = PlayerEventListener2(this)
        // Start clipped to plain bounds at full opacity; hidePlayer restores this same state so
        // the guard in revealContent passes again.
        videoContainer.outlineProvider = BoundsOutlineProvider()
        videoContainer.clipToOutline = true
        videoContainer.alpha = 1f
        val mediaSourceFactory = DashMediaSource.Factory(playerFactory.dataSourceFactory)
        // The cast throws ClassCastException if sheet is not a DefaultLauncherTracker.
        val isComposited: Boolean = (sheet as DefaultLauncherTracker).isLauncherDefault
        val playerBuilder = PlayerBuilder(context, mediaSourceFactory)
        // A builder hands out a single player only.
        StateChecks.checkState(!playerBuilder.built)
        playerBuilder.built = true
        player =
            VideoPlayer(playerBuilder)
                .apply {
                    setVideoSurfaceView(surfaceView)
                    listeners.add(playerListener)
                    setMediaSource(videoSource)
                    // REPEAT_MODE_ALL restarts the single media item whenever it ends.
                    repeatMode = Player.REPEAT_MODE_ALL
                    if (!isComposited) {
                        play()
                    }
                }
        if (isComposited) {
            canvasController.update(null, OverlayState.HIDDEN)
        }
        // Launched last so that both blocks can reach every property of this holder, including
        // player.
        coroutineScope.launch(block = DelayedLaunchAction(this@PreviewViewHolder, null))
        coroutineScope.launch(block = LoadingLaunchAction(this@PreviewViewHolder, null))
    }

    suspend fun revealContent() {
        // Once the rounded outline is set below, later calls return here until hidePlayer swaps it
        // back.
        if (videoContainer.outlineProvider is RoundedOutlineProvider) {
            return
        }

        // Centre is computed in parent coordinates, for example x=20 and width=300 give 20 + 150 =
        // 170.
        val anim =
            ActivityOptionsFactory.createReveal(
                surfaceView,
                (surfaceView.x + surfaceView.width / 2f).toInt(),
                (surfaceView.y + surfaceView.height / 2f).toInt(),
            )
        anim.interpolator = AnimationInterpolators.STANDARD
        anim.duration = 500L
        anim.start()

        delay(10L)
        val outlineProvider =
            RoundedOutlineProvider(
                rootView.resources.getDimension(R.dimen.corner_radius_default),
            )
        videoContainer.outlineProvider = outlineProvider

        // The delays are sequential, so with both icons present the center icon begins fading in
        // about 210 ms after the reveal starts and the bottom-right icon about 710 ms after;
        // neither fade is awaited.
        if (centerImage != null) {
            delay(200L)
            centerImage
                .animate()
                .alpha(1f)
                .setInterpolator(AnimationInterpolators.DECELERATE)
                .setDuration(300L)
        }

        if (bottomRightImage != null) {
            delay(500L)
            bottomRightImage
                .animate()
                .alpha(1f)
                .setInterpolator(AnimationInterpolators.DECELERATE)
                .setDuration(1000L)
        }
    }

    suspend fun hideLoading() {
        // awaitAnimator suspends until the 250 ms fade ends, so the Lottie animation is cancelled
        // only once it is invisible.
        loadingAnimation
            .animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.ACCELERATE)
            .setDuration(250L)
            .awaitAnimator()

        loadingAnimation.cancelAnimation()
    }

    suspend fun hidePlayer() {
        // The icon fades are not awaited and run alongside the container fade, which is awaited
        // below.
        centerImage?.let {
            it
                .animate()
                .alpha(0f)
                .setInterpolator(AnimationInterpolators.ACCELERATE)
                .setDuration(250L)
        }
        bottomRightImage?.let {
            it
                .animate()
                .alpha(0f)
                .setInterpolator(AnimationInterpolators.ACCELERATE)
                .setDuration(250L)
        }
        videoContainer
            .animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.ACCELERATE)
            .setDuration(250L)
            .awaitAnimator()

        // After the fade, the container returns to its initial bounds outline and full opacity,
        // while both icons stay at alpha 0 until the next reveal.
        videoContainer.outlineProvider = BoundsOutlineProvider()
        videoContainer.clipToOutline = true
        videoContainer.alpha = 1f
    }

    /**
     * Only the icon and description are set here, and the title keeps its current text; all three
     * views fade in together over 300 ms, and nothing in this class fades them back out.
     */
    fun showError(
        iconRes: Int,
        description: String,
    ) {
        val icon = context.getDrawable(iconRes)
        errorImage.setImageDrawable(icon)
        errorContent.text = description

        errorImage
            .animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.DECELERATE)
            .setDuration(300L)
        errorTitle
            .animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.DECELERATE)
            .setDuration(300L)
        errorContent
            .animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.DECELERATE)
            .setDuration(300L)
    }
}
