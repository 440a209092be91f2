/*
 * Immutable row pairing an original app's package with one similar app's package, its index in
 * that list, flag bits and a timestamp; all fields are set once.
 */
package app.launcher;

/**
 * A row of the SimilarApp table.
 */
public final class SimilarAppEntity {
    public final String originalAppPackageName;
    public final String similarAppPackageName;
    public final int similarAppIndex;
    public final int flags;
    public final long timestamp;

    public SimilarAppEntity(String originalAppPackageName, String similarAppPackageName, int similarAppIndex, int flags, long timestamp) {
        this.originalAppPackageName = originalAppPackageName;
        this.similarAppPackageName = similarAppPackageName;
        this.similarAppIndex = similarAppIndex;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
