package app.launcher

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.media3.exoplayer.dash.DashMediaSource.Factory

import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hosts the first-start dialog: it inflates the dialog and a separate background view, drives the
 * intro video and logo animations, and reveals the terms text and buttons in sequence.
 */
class AppListHost(
    activity: ActivityContext,
    prefs: IntroSettings,
    viewModel: FeatureSwitches,
    scope: Folders,
    videoPlaybackHelper: DataHolder3,
    binding: TaskExecutor,
    videoLifecycleOwner: Badges,
    viewModel2: ScreenStackController,
    viewModel3: FlowLauncher,
    onClickListener: Gestures,
    launcherHelper: Handler2
) : InflatingViewHolder(activity, prefs, viewModel), View.OnSystemUiVisibilityChangeListener {
    
    companion object

    private val videoPlaybackHelper: DataHolder3
    private val mainImageView: TaskExecutor
    private val lifecycleOwner: Badges
    private val viewModel2: ScreenStackController
    private val viewModel3: FlowLauncher
    override val layoutResId: Int = R.layout.first_start_dialog
    
    /**
     * 20 dp converted to pixels, used as the slide distance for the slogan, terms and button; at
     * density 2.0 it is 40 px.
     */
    private val imageOffset = context.resources.displayMetrics.density * 20f
    /**
     * 10 dp in pixels (20 px at density 2.0), negated and passed to the slides of the fallback
     * image and the logo fade-out.
     */
    private val scaleOffset = context.resources.displayMetrics.density * 10f
    
    /**
     * Holds the last value passed to setState, starting at 1.
     */
    private var currentState = 1
    /**
     * The reveal coroutine started by setState; each call cancels the previous one before
     * replacing it, so only one of these runs at a time.
     */
    private var progressJob: Job? = null
    private var videoPhase: VideoPhase = IdleVideoPhase
    
    /**
     * Must be initialised before the findViewById fields below, because Kotlin runs property
     * initialisers in declaration order.
     */
    private val rootView = inflateView()
    private val titleView: LottieAnimationView = rootView.findViewById(R.id.logo)
    private val surfaceView: SurfaceView = rootView.findViewById(R.id.surface_view)
    private val surfaceContainer: ViewGroup = rootView.findViewById(R.id.video_container)
    private val imageBackground: ImageView = rootView.findViewById(R.id.video_fallback_image)
    private val progressView: ProgressBar = rootView.findViewById(R.id.progress_bar)
    private val adOverlayContainer: View = rootView.findViewById(R.id.terms_container)
    private val imageContainer: View = rootView.findViewById(R.id.fade_out_overlay)
    /**
     * Inflated against container without attaching; init adds it at index 0 so it sits behind the
     * other children.
     */
    private val logoView: View = inflater.inflate(R.layout.first_start_background, container, false)
    private val continueViaPhoneButton: TextView = rootView.findViewById(R.id.button_positive)
    private val privacyButton: TextView = rootView.findViewById(R.id.button_negative)
    private val promoTextView: TextView = rootView.findViewById(R.id.video_caption)
    private val sloganTextView: TextView = rootView.findViewById(R.id.slogan)
    private val termsTextView: TextView = rootView.findViewById(R.id.legal_text)
    
    /**
     * The constructor argument must be a HomeActivity, otherwise this cast throws
     * ClassCastException during construction.
     */
    private val activity: HomeActivity = activity as HomeActivity
    private val introEffect: FeedbackEffect = feedback.createEffect(1, FeedbackPatterns(11))
    private val videoApi: VideoPresenter
    /**
     * Set once showTermsAndButtons has started revealing the terms.
     */
    private var isTermsInflated = false
    
    init {
        // These vals have no initialiser, so each must be assigned exactly once here.
        this.videoPlaybackHelper = videoPlaybackHelper
        this.mainImageView = binding
        this.lifecycleOwner = videoLifecycleOwner
        this.viewModel2 = viewModel2
        this.viewModel3 = viewModel3
        
        // Wraps the data source factory from onClickListener in a DASH media source factory, which
        // the presenter uses to build playback for surfaceView.
        val videoDataSourceFactory = Factory(onClickListener.dataSourceFactory)
        // The cast requires the activity to also be a PlayerHostActivity, whose playerPool the
        // presenter draws from.
        videoApi = VideoPresenter(videoDataSourceFactory, surfaceView, (activity as PlayerHostActivity).playerPool, viewScope, FirstStartCallback(this, 0), launcherHelper.playerConfig, launcherHelper.context, launcherHelper.playerListener)
        
        val backgroundColor = ContextCompat.getColor(this.context, R.color.first_start_background)
        ViewStyling.setBackgroundTint(logoView, ColorStateList.valueOf(backgroundColor))
        // Starts fully transparent; animateLogoReveal later fades it to 1 over 1000 ms.
        logoView.alpha = 0f
        
        surfaceView.visibility = View.INVISIBLE
        // The dialog stays hidden until animateLogoReveal has finished fading in the background.
        rootView.visibility = View.INVISIBLE
        container.addView(logoView, 0)
        
        prefs.stateLiveData.observe(activity, ObserverAdapter(2, FirstStartCallback(this, 1)))
        this.activity.systemUiListeners.register(this)
        // onDestroy reverses each of these steps: it unregisters the listener, resets isResumed
        // and clears the navigation flag.
        this.activity.isResumed = true
        
        val decorView = this.activity.window.decorView
        // ORing keeps the other visibility flags already set; onDestroy clears only this bit with
        // an AND of its inverse.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        
        this.activity.onDetached()

        viewScope.launch({ animateIntro() })

        val termsText = AnimationHelper.build(
            context = this.context,
            prefix = scope.termsLinks,
            fullText = this.context.getString(R.string.terms_positive),
            onClickRunnable = ClickHandler3(15)
        )
        
        // The clickable spans in the built terms text only respond to taps when a
        // LinkMovementMethod is set.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        termsTextView.setText(termsText, TextView.BufferType.SPANNABLE)
    }
    
    /**
     * Runs the intro in order: start the video, hide the logo, cross-fade away the surface, slide
     * in the fallback image, then reveal the terms and buttons.
     */
    private suspend fun animateIntro() {
        surfaceContainer.visibility = View.VISIBLE
        val player = videoApi.player
        player.prepare()
        player.play(1, false)
        // hideLogo suspends for its 300 ms fade, so the surface step below waits until the logo is
        // gone.
        if (titleView.visibility == View.VISIBLE) {
            hideLogo()
        }

        // Init sets the surface INVISIBLE, so this branch runs only if the surface has been made
        // visible since then.
        if (surfaceView.visibility == View.VISIBLE) {
            imageContainer.animate()
                .alpha(1f)
                .setInterpolator(MotionCurves.emphasizedCurve)
                .setDuration(800L)
                .await()
            surfaceView.visibility = View.GONE
            // Resets the overlay to transparent once it has covered the removed surface.
            imageContainer.alpha = 0f
        }
        
        promoTextView.alpha = 0f
        val drawable = imageBackground.context.getDrawable(R.drawable.onboarding_fallback_image)
        imageBackground.setImageDrawable(drawable)
        // The image is made visible at alpha 0 so the slide below is what brings it in.
        imageBackground.alpha = 0f
        imageBackground.visibility = View.VISIBLE
        
        val translationY = -scaleOffset
        RevealAnimator.slide(0.0f, translationY, 10, imageBackground, false)
            .await()

        showTermsAndButtons()
    }

    /**
     * Reveals the slogan, terms and continue button in turn. The slides are not awaited, so the
     * two 50 ms delays are the only stagger between them.
     */
    suspend fun showTermsAndButtons() {
        isTermsInflated = true
        val clickGuard = ClickGuard()
        adOverlayContainer.visibility = View.VISIBLE
        // Hidden first so these views do not show in place before their slide starts.
        continueViaPhoneButton.visibility = View.INVISIBLE
        termsTextView.visibility = View.INVISIBLE
        val height = imageOffset
        RevealAnimator.slide(0.0f, height, 2, sloganTextView, false)
        
        delay(50L)
        termsTextView.visibility = View.VISIBLE
        RevealAnimator.slide(0.0f, height, 2, termsTextView, false)

        delay(50L)
        continueViaPhoneButton.visibility = View.VISIBLE
        RevealAnimator.slide(0.0f, height, 2, continueViaPhoneButton, false)
        ShapeBase.attachFeedback(continueViaPhoneButton, feedback)

        // The ClickGuard created above is passed to the continue button's listener.
        val clickListener = ClickListener(3, clickGuard, this)
        continueViaPhoneButton.setOnClickListener(clickListener)
        privacyButton.setOnClickListener(DialogClickListener(5, this))
    }

    /**
     * Requires termsAccepted; check throws IllegalStateException otherwise.
     */
    fun prepareVideo() {
        val settings = prefs as IntroSettings
        check(settings.termsAccepted)
        // When Build.DEVICE equals this string, only the logo is hidden and no setup transition is
        // pushed.
        if (Build.DEVICE == "jagar") {
            viewScope.launch({ hideLogo() })
        } else {
            val transition = SetupTransition(settings, videoPlaybackHelper.first, videoPlaybackHelper.second, videoPlaybackHelper.third)
            viewModel2.pushTransition(transition)
            // Posting delays setState(1) until the handler's queue reaches it, which is after the
            // transition has been pushed.
            container.handler.post({ setState(1) })
        }
    }
    
    private suspend fun hideLogo() {
        RevealAnimator.fadeOut(titleView, 0.0f, -scaleOffset, 10)
            .setDuration(300L)
            .await()
        titleView.visibility = View.GONE
    }
    
    override fun onDestroy() {
        super.onDestroy()
        activity.systemUiListeners.unregister(this)
        activity.isResumed = false
        
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        
        activity.onDetached()
        
        // The logo reveal is started only while the host activity is not yet destroyed, and only
        // once terms are accepted.
        if (!(host as Activity).isDestroyed) {
            check((prefs as IntroSettings).termsAccepted) { "Tried to destroy first start dialog before accepting terms" }
            // Launched in activityScope rather than viewScope.
            activityScope.launch({ animateLogoReveal() })
        }
    }
    
    /**
     * Records the state, cancels any running reveal and starts animateLogoReveal again from the
     * beginning.
     */
    fun setState(state: Int) {
        currentState = state
        progressJob?.cancel()
        progressJob = viewScope.launch({ animateLogoReveal() })
    }
    
    override fun onGlobalLayout() {
        super.onGlobalLayout()
        val termsView = termsTextView
        // Terms text that wraps past two lines, for example onto three, is shrunk to the tertiary
        // text size, given in pixels.
        if (termsView.lineCount > 2) {
            val textSize = getDimensionFloat(context, R.dimen.tertiary_text_size)
            termsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // This runs on every layout pass, so each pass cancels the running logo reveal and starts
        // it again.
        setState(2)
    }
    
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // True only when the FULLSCREEN bit is set in the new visibility flags.
        val fullscreen = (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN
        if (!fullscreen) {
            // A ViewPropertyAnimator starts on its own without start(): the privacy button fades
            // in over 300 ms when not fullscreen and out over 250 ms when fullscreen.
            privacyButton.animate()
                .alpha(1.0f)
                .setInterpolator(AnimationInterpolators.linear)
                .setDuration(300L)
        } else {
            privacyButton.animate()
                .alpha(0.0f)
                .setInterpolator(AnimationInterpolators.emphasizedAccelerate)
                .setDuration(250L)
        }
    }
    
    private suspend fun animateLogoReveal() {
        // When RevealAnimator.durationScale is zero the 300 ms pause is skipped.
        if (RevealAnimator.durationScale != 0f) {
            delay(300L)
        }
        logoView.animate()
            .alpha(1.0f)
            .setInterpolator(AnimationInterpolators.linear)
            .setDuration(1000L)
            .withLayer()
            .await()
        // The dialog becomes visible only after the background is fully opaque.
        rootView.visibility = View.VISIBLE

        val firstEffect = feedback.createEffect(3, FeedbackPatterns(9))
        val secondEffect = feedback.createEffect(3, FeedbackPatterns(10))
        // Each effect is paired with a fraction of the logo animation's progress, 0.56 and 0.65,
        // at which it fires.
        val progressEffects = arrayOf(ProgressEffect(0.56f, firstEffect), ProgressEffect(0.65f, secondEffect))
        titleView.addAnimatorUpdateListener(ProgressEffectListener(EffectCursor(), progressEffects, this, 2))
        titleView.playAnimation()

        // Waits for the logo animation to end; a logo that is not animating is reported instead
        if (!titleView.isAnimating) {
            // A logo that is not animating is reported only when RevealAnimator.durationScale is
            // not zero.
            if (RevealAnimator.durationScale != 0f) {
                val drawable = titleView.drawable as? LottieDrawable
                val message = "Animation must run before calling waitForCompletion to ensure it completes (animating: " +
                    drawable?.isAnimating + ", visible: " + drawable?.isVisible + ")"
                ErrorReporter2.report(IllegalStateException(message))
            }
        } else {
            // Suspends until LottieEndListener resumes the continuation when the logo animation
            // ends.
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = LottieEndListener(titleView, continuation, 0)
                titleView.addAnimatorListener(listener)
                // On cancellation, for example when setState relaunches the reveal, the listener
                // is removed so it no longer holds this continuation.
                continuation.invokeOnCancellation { titleView.removeAnimatorListener(listener) }
            }
        }
    }
}
