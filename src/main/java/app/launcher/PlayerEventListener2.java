/*
 * Passes a media player's state to the preview holder's overlayController and ignores every other
 * player event. When the playback state becomes ready, the overlay gets ReadyState. When a player
 * error arrives, it gets NetworkErrorState or an ErrorState that wraps the exception. All other
 * callbacks are empty, so events such as track, position, volume and video-size changes leave the
 * overlay's state as it was.
 */
package app.launcher;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import java.util.List;

public final class PlayerEventListener2 implements PlayerListener {
    /**
     * The preview holder whose overlayController receives every state this listener sends.
     */
    public final PreviewViewHolder holder;

    public PlayerEventListener2(PreviewViewHolder previewViewHolder) {
        this.holder = previewViewHolder;
    }

    @Override // app.launcher.PlayerListener
    public final void onTracksChanged(TrackSet tracks) {
    }

    @Override // app.launcher.PlayerListener
    public final void onMediaChanged(MediaItem media, int i) {
    }

    @Override // app.launcher.PlayerListener
    public final void onPositionDiscontinuity(int i, RecordKey recordKey, RecordKey recordKey2) {
    }

    @Override // app.launcher.PlayerListener
    public final void onMediaMetadataChanged(MediaDetails mediaDetails) {
    }

    @Override // app.launcher.PlayerListener
    public final void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override // app.launcher.PlayerListener
    public final void onParametersChanged(WrappedValue wrappedValue) {
    }

    @Override // app.launcher.PlayerListener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // app.launcher.PlayerListener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // app.launcher.PlayerListener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // app.launcher.PlayerListener
    public final void onPlaybackStateChanged(int i) {
        // 3: the player is ready to play
        if (i == 3) {
            ThemeSettingsFlow themeSettingsFlow = this.holder.overlayController;
            themeSettingsFlow.getClass();
            ReadyState state = ReadyState.INSTANCE;
            // The first argument to updateState is always null here.
            themeSettingsFlow.updateState(null, state);
        }
    }

    @Override // app.launcher.PlayerListener
    public final void onSuppressionReasonChanged(int i) {
    }

    @Override // app.launcher.PlayerListener
    public final void onCues(List list) {
    }

    @Override // app.launcher.PlayerListener
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // app.launcher.PlayerListener
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override // app.launcher.PlayerListener
    public final void onVideoSizeChanged(VideoDimensions videoDimensions) {
    }

    @Override // app.launcher.PlayerListener
    public final void onPlayerError(PlaybackException playbackException) {
        ThemeSettingsFlow themeSettingsFlow = this.holder.overlayController;
        int i = playbackException.errorCode;
        // 2001 and 2002 are network connection failures
        PlayerState state = (i == 2001 || i == 2002) ? NetworkErrorState.INSTANCE : new ErrorState(playbackException);
        themeSettingsFlow.getClass();
        themeSettingsFlow.updateState(null, state);
    }

    @Override // app.launcher.PlayerListener
    public final void onDiscontinuity(int i) {
    }

    @Override // app.launcher.PlayerListener
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // app.launcher.PlayerListener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // app.launcher.PlayerListener
    public final void onMetadata(MetadataBundle metadata) {
    }

    @Override // app.launcher.PlayerListener
    public final void onPlayWhenReadyChanged(int i, boolean z) {
    }

    @Override // app.launcher.PlayerListener
    public final void onCueGroupChanged(CueGroupInfo cueGroup) {
    }

    /**
     * Shuffle changes are ignored like the other unused callbacks.
     */
    @Override // app.launcher.PlayerListener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }
}
