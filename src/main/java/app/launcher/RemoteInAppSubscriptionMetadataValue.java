package app.launcher;

/**
 * A row of the RemoteFontMetadata table: the scales of a remote font (id) in one variant.
 */
public final class RemoteInAppSubscriptionMetadataValue {
    public final String id;
    public final String variant;
    public final float scale;
    public final float alphabetScale;

    public RemoteInAppSubscriptionMetadataValue(String id, String variant, float scale, float alphabetScale) {
        this.id = id;
        this.variant = variant;
        this.scale = scale;
        this.alphabetScale = alphabetScale;
    }
}
