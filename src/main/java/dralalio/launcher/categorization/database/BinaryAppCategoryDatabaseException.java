package dralalio.launcher.categorization.database;

import app.launcher.DialogActions;

/**
 * A category database file that fails to parse. Reasons: 1 invalid header, 2 unsupported version,
 * 3 invalid checksum.
 */
public final class BinaryAppCategoryDatabaseException extends Exception {
    public final int reason;

    // The second argument is the callers' default-arguments mask; 2 leaves the cause unset.
    public BinaryAppCategoryDatabaseException(int reason, int defaults) {
        super(DialogActions.describeHeaderError(reason));
        this.reason = reason;
    }
}
