/*
 * Streams a one-off DASH onboarding video onto a SurfaceView through an ExoPlayer tied to a
 * lifecycle and a coroutine scope. Construction sets up text track selection, builds the player,
 * attaches the surface and listener, and sets the media item. It then either prepares the player
 * or, when the tracker reports isLauncherDefault, sets videoRequested to ThemeSettings. Lifecycle
 * pause and resume events pause and restart playback. A coroutine in the given scope keeps the
 * player alive until cancellation, then releases it and unregisters the observer.
 */
package app.launcher

import android.content.Context
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class OnboardingVideoPlayer(
    dataSource: DashMediaSource.Factory,
    videoSuccess: SurfaceView,
    lifecycleRegistry: LifecycleRegistry,
    coroutineScope: CoroutineScope,
    packageManagerUtils: PackageManagerUtils,
    customLogger: Badges2,
    applicationContext: Context,
    introAnimator: IntroAnimator,
) : LifecycleEventObserver {

    // Set when playback was paused by the lifecycle, so it resumes on ON_RESUME.
    private var wasInterrupted = false

    private val lifecycleRegistry: LifecycleRegistry = lifecycleRegistry
    private val coroutineScope: CoroutineScope = coroutineScope
    private val packageManagerUtils: PackageManagerUtils = packageManagerUtils

    private val customLogger: IntroAnimator = introAnimator

    private val videoPlayer: ExoPlayer
    /**
     * Starts as VideoSizeFlow and changes to ThemeSettings only when isLauncherDefault is true
     * during construction.
     */
    private val videoRequested: MutableStateFlow<Any>

    override fun onStateChanged(
        lifecycleOwner: LifecycleOwner,
        subscribers: Lifecycle.Event,
    ) {
        with(videoPlayer) {
            when (subscribers) {
                Lifecycle.Event.ON_RESUME -> {
                    // Only playback that ON_PAUSE stopped is restarted, so a video that was
                    // already paused or had ended stays that way.
                    if (wasInterrupted) {
                        play()

                        wasInterrupted = false
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // A player that is not playing is left alone and not flagged, which keeps
                    // ON_RESUME from starting it.
                    if (isPlaying) {
                        pause()

                        wasInterrupted = true
                    }
                }

                else -> Unit
            }
        }
    }

    init {
        val trackSelector = DefaultTrackSelector(applicationContext)
        // Prefers the zxx text language, refuses undetermined-language text tracks, and keeps the
        // text renderer enabled.
        trackSelector.setParameters(
            trackSelector.parameters
                .buildUpon()
                .setPreferredTextLanguage(
                    "zxx",
                )
                .setSelectUndeterminedTextLanguage(false)
                .setRendererDisabled(
                    C.TRACK_TYPE_TEXT,
                    false,
                )
                .build(),
        )

        // The DASH factory serves as the media source factory, so the MediaItem set below is
        // loaded through it.
        videoPlayer =
            ExoPlayer.Builder(
                applicationContext,
                dataSource,
            ).setTrackSelector(trackSelector)
            .build()

        videoRequested =
            MutableStateFlow<Any>(
                VideoSizeFlow,
            )

        val listener =
            PlayerEventListener(this)

        // The stored introAnimator is cast here, and the cast throws ClassCastException if it is
        // not a DefaultLauncherTracker.
        val isApplicationInstalled = (customLogger as DefaultLauncherTracker).isLauncherDefault

        videoPlayer.setVideoSurfaceView(
            videoSuccess,
        )

        videoPlayer.addListener(listener)
        videoPlayer.setMediaItem(
            MediaItem.fromUri(
                "https://videos.homescreen.example/onboarding.mpd",
            ),
        )
        // With repeat off, the video plays once and reaches the ended state instead of looping.
        videoPlayer.repeatMode = Player.REPEAT_MODE_OFF

        // Only the non-default case starts loading the stream, and otherwise the player is left
        // unprepared here.
        if (!isApplicationInstalled) {
            videoPlayer.prepare()
        }

        if (isApplicationInstalled) {
            videoRequested.value = ThemeSettings
        }

        // Registering after the player is built means that any catch-up events dispatched by
        // addObserver find videoPlayer initialized.
        lifecycleRegistry.addObserver(this)

        // This coroutine only suspends, and its finally block is where the player is released.
        coroutineScope.launch {
            playUntilCancelled()
        }
    }

    // Keeps the player until the scope is cancelled, then releases it and stops observing the lifecycle.
    private suspend fun playUntilCancelled(): Nothing {
        try {
            // This call never returns normally: cancelling the scope throws CancellationException
            // here, which runs the finally block.
            awaitCancellation()
        } finally {
            videoPlayer.release()
            lifecycleRegistry.removeObserver(this)
        }
    }
}
