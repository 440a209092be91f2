/*
 * Each method forwards its arguments to exactly one platform call for media metrics, audio,
 * display corners or widget sizing, and keeps no state, so the calls can come in any order. The
 * TrackChangeEvent setters act on the builder passed in, and among them only applyTimeSinceCreated
 * returns it for chaining.
 */
package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.Display;
import android.view.RoundedCorner;

import java.util.List;

/**
 * Thin static wrappers around media metrics builders, display corners and related platform calls.
 */
public abstract class MediaMetricsBuilders {
    /** Sets the track state to off. */
    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        // State 1 marks the track on, the counterpart of the 0 used by applyTrackStateOff.
        builder.setTrackState(1);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static TrackChangeEvent.Builder applyTimeSinceCreated(TrackChangeEvent.Builder builder, long millis) {
        // Returns the same builder, so a caller can chain straight into build.
        return builder.setTimeSinceCreatedMillis(millis);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void applyLogSessionId(AudioTrack track, LogSessionId sessionId) {
        // Attaches the audio track to the given metrics log session.
        track.setLogSessionId(sessionId);
    }

    public static RoundedCorner getTopRightCorner(Display display) {
        // Corner positions follow RoundedCorner's constants: 0 top-left, 1 top-right, 2
        // bottom-right, 3 bottom-left.
        return display.getRoundedCorner(1);
    }

    public static RoundedCorner getBottomLeftCorner(Display display) {
        return display.getRoundedCorner(3);
    }

    public static void updateAppWidgetSize(AppWidgetHostView host, Bundle options, List sizes) {
        // The options bundle and size list go to the host view as given.
        host.updateAppWidgetSize(options, sizes);
    }

    public static int getPlaybackOffloadSupport(AudioFormat format, AudioAttributes attributes) {
        // Returns AudioManager's offload support level for this format and attribute pair.
        return AudioManager.getPlaybackOffloadSupport(format, attributes);
    }

    public static RoundedCorner getTopLeftCorner(Display display) {
        return display.getRoundedCorner(0);
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        // Each of the builder factories below returns a new builder on every call, so no builder
        // state is shared.
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static RoundedCorner getBottomRightCorner(Display display) {
        return display.getRoundedCorner(2);
    }
}
