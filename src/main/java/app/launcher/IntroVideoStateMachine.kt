/*
 * Runs one intro step for the given state; most branches end by calling setCurrentState, so the
 * steps chain through the host rather than looping here.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.delay

private suspend fun AppListHost.runIntroVideoStateMachine(state: Int) {
    when (decrementNonZero(state)) {
        0 -> throw IllegalStateException("Switching to initial state not allowed")
        1 -> {
            animateLogoReveal()
            setCurrentState(3)
        }
        2 -> {
            when (val playbackState = playbackState) {
                PlaybackReady -> setCurrentState(4)
                PlaybackPlaying,
                PlaybackPaused,
                is PlaybackOther -> setCurrentState(7)

                // While playback is still starting, waits three seconds and then moves on anyway.
                PlaybackStarting -> {
                    delay(3_000)
                    setCurrentState(7)
                }

                // Reaching this step with playback already ended throws instead of advancing.
                PlaybackEnded -> throw IllegalArgumentException("Video ended before it was started")
            }
        }

        3 -> {
            hideLogo()
            videoContainer.setVisibility(0)
            logoView.setVisibility(0)
            videoCaption.setVisibility(0)
            videoCaption.setText(R.string.introduction_video_caption_old_home_screen)
            with(videoPresenter.presenter) {
                prepare()
                start(1, true)
            }
            setCurrentState(5)
        }
        // This step does nothing and sets no next state.
        4 -> Unit
        5 -> {
            delay(3_000)
            setCurrentState(7)
        }

        6 -> animateIntro()
        else -> throw NoWhenBranchMatchedException()
    }
}
