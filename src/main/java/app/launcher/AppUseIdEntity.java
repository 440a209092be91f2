package app.launcher;

/**
 * A row of the AppUseId table; an internalId of 0 lets the database assign one on insert.
 */
public final class AppUseIdEntity {
    public final String packageName;
    public final long internalId;

    public AppUseIdEntity(String packageName, long internalId) {
        this.packageName = packageName;
        this.internalId = internalId;
    }
}
