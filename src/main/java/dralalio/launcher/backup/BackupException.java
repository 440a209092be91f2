package dralalio.launcher.backup;

/**
 * A backup or restore that could not be completed. The kind tells the restore flow which message
 * to show.
 */
public final class BackupException extends Exception {

    public enum Kind {
        FAILED,
        CORRUPTED,
        UNSUPPORTED,
        NEWER_VERSION_REQUIRED
    }

    public final Kind kind;

    public BackupException(String message, Throwable cause, Kind kind) {
        super(message, cause);
        this.kind = kind;
    }

    // Kotlin default-argument form: bit 0 of defaults drops the message, bit 1 the cause and bit 2
    // the kind (then FAILED).
    public BackupException(String message, Throwable cause, int kind, int defaults) {
        this((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause,
                (defaults & 4) != 0 ? Kind.FAILED : Kind.values()[kind]);
    }
}
