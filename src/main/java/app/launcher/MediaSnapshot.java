package app.launcher;

/**
 * Mutable media-state record with public fields that are filled in directly. Only the media id,
 * title, duration in milliseconds, state, position, update time and queue id can be read back.
 * Every other getter and every setter of MediaInfo throws UnsupportedOperationException, so
 * callers may read only those seven values.
 */
public final class MediaSnapshot implements MediaInfo {
    public long queueId;
    public String mediaId;
    public String title;
    public long durationMs;
    public int state;
    public long position;
    public long updatedAt;

    @Override
    public int getId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getPackageName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public void setMediaId(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AppCategory getSession() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSession(AppCategory value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getArtist() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getDuration() {
        // Only getDurationMs returns the stored duration; this variant throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public Long getBufferedPosition() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getPosition() {
        // Returns the raw stored position; it is not advanced by elapsed time since updatedAt.
        return position;
    }

    @Override
    public long getCaptureTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public long getQueueId() {
        return queueId;
    }

    @Override
    public int getRepeatMode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getShuffleMode() {
        throw new UnsupportedOperationException();
    }
}
