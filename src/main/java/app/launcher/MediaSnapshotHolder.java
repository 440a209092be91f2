package app.launcher;

/**
 * Holds seven references as public final fields. The constructor assigns each one once and does no
 * null checks or other work.
 */
public final class MediaSnapshotHolder {
    public final Accounts mediaId;
    public final Analytics3 title;
    public final ActivityLauncher duration;
    public final SearchDependencies shuffleMode;
    public final Sensors position;
    public final EmptyMarker7 queueId;
    public final AppComponents3 updatedAt;

    public MediaSnapshotHolder(
            Accounts mediaId,
            Analytics3 title,
            ActivityLauncher duration,
            SearchDependencies shuffleMode,
            Sensors position,
            EmptyMarker7 queueId,
            AppComponents3 updatedAt) {
        this.mediaId = mediaId;
        this.title = title;
        this.duration = duration;
        this.shuffleMode = shuffleMode;
        this.position = position;
        this.queueId = queueId;
        this.updatedAt = updatedAt;
    }
}
