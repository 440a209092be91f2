package app.launcher;

/**
 * Parameters of the key that encrypts a backup file; a backup is read back with the same ones.
 */
public final class KeyParams {
    public final int version;
    public final boolean legacy;

    public KeyParams(int version, boolean legacy) {
        this.version = version;
        this.legacy = legacy;
    }
}
