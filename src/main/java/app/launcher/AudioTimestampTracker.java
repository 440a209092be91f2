/*
 * Pairs an AudioTrack with one reusable AudioTimestamp and mutable fields for frame position,
 * system time, sample rate and a validity flag; the constructor sets only the track and timestamp,
 * so the rest start at zero or false.
 */
package app.launcher;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public long initialTimeUs;
    public long lastFramePosition;
    public long lastSystemTimeUs;
    public long sampleRate;
    public boolean timestampValid;
    public final AudioTimestamp audioTimestamp;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}
