/*
 * Turns media player callbacks into state for an OnboardingVideoPlayer. Playback-state and error
 * callbacks update playerState, and track changes send each newly seen track label to the holder's
 * dispatcher. Network errors also launch a RetryTask in the holder's scope. The other
 * PlayerListener callbacks are implemented as no-ops.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.MediaItem;
import kotlin.collections.EmptyList;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PlayerEventListener implements PlayerListener {

    public final OnboardingVideoPlayer playerHolder;

    /**
     * Labels from the previous onTracksChanged call, held as a List of strings; it starts empty,
     * so the first call dispatches every label.
     */
    public Object lastTrackLabels;

    public PlayerEventListener(OnboardingVideoPlayer playerHolder) {
        this.playerHolder = playerHolder;
        lastTrackLabels = EmptyList.INSTANCE;
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        ImmutableList groups = tracks.groups;
        int size = groups.size();
        ArrayList<String> newLabels = new ArrayList<String>(size);
        ListIterator iterator = groups.listIterator(0);
        while (iterator.hasNext()) {
            TrackInfo track = (TrackInfo) iterator.next();
            // String.valueOf turns a null label into the string "null", which is then compared and
            // dispatched like any other label.
            String label = String.valueOf(track.label);
            // only labels missing from the previous list are dispatched
            if (!((List<String>) lastTrackLabels).contains(label)) {
                playerHolder.dispatcher.dispatch(label);
            }
            newLabels.add(label);
        }
        // The whole list is replaced, so a label that disappears and later returns is dispatched
        // again.
        lastTrackLabels = newLabels;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSheetEvent(
            MediaItem kind,
            int reason)
    {

    }

    @Override
    public void onPositionDiscontinuity(
            int reason,
            RecordKey oldPosition,
            RecordKey newPosition)
    {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onSelectionChanged(SelectionState selectionState) {

    }

    @Override
    public void onWrappedValue(WrappedValue wrappedValue) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        OnboardingVideoPlayer pl = playerHolder;
        // Other states, such as Player.STATE_IDLE, leave playerState unchanged.
        switch (playbackState) {
        case Player.STATE_BUFFERING:
            pl.playerState.updateState(null, BufferingState.INSTANCE);
            break;
        case Player.STATE_READY:
            pl.playerState.updateState(null, ReadyState.INSTANCE);
            break;
        case Player.STATE_ENDED:
            pl.playerState.updateState(null, EndedState.INSTANCE);
            break;
        }
    }

    @Override
    public void onAudioSessionChanged(int audioSessionId) {

    }

    @Override
    public void onCuesChanged(List cueGroup) {

    }

    @Override
    public void onDeviceVolumeChanged(int deviceVolume, boolean deviceMuted) {

    }

    @Override
    public void onVolumeChanged(int volume) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        OnboardingVideoPlayer pl = playerHolder;
        PlayerUiState playerUiState;
        // Only a failed or timed-out network connection is retried; every other error code becomes
        // a PlaybackErrorState carrying the exception.
        switch (error.errorCode) {
        case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
        case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT: {
            RetryTask continuation =
                    new RetryTask(pl, null);
            // The retry runs as a coroutine in the holder's scope, while the UI state is set to
            // RetryingState at once.
            BuildersKt.launch(pl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
            playerUiState = RetryingState.INSTANCE;
            break;
        }
        default:
            playerUiState = new PlaybackErrorState(error);
        }
        pl.playerState.updateState(null, playerUiState);
    }

    @Override
    public void onSeekBackIncrementChanged(int increment) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onDeviceInfoChanged(int streamType, int minValue) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackParameters parameters) {

    }

    @Override
    public void onPlaybackSuppressionChanged(int reason, boolean suppressed) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilence) {

    }

}
