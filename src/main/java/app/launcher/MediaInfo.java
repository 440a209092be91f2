/*
 * Describes one playback record: ids, track metadata, timing and repeat and shuffle modes. Only
 * mediaId, session and title have setters; everything else is read-only through this type.
 */
package app.launcher;

/**
 * A media session's playback record: ids, track, timing and player modes.
 */
public interface MediaInfo {
    int getId();

    String getPackageName();

    String getMediaId();

    void setMediaId(String value);

    AppCategory getSession();

    void setSession(AppCategory value);

    String getTitle();

    void setTitle(String value);

    String getArtist();

    long getDuration();

    long getDurationMs();

    int getState();

    /**
     * Unlike the primitive position getters, this one returns a boxed Long, so it can be null.
     */
    Long getBufferedPosition();

    long getPosition();

    long getCaptureTime();

    long getUpdatedAt();

    long getQueueId();

    int getRepeatMode();

    int getShuffleMode();
}
