/*
 * Exception carrying a failed takeout request's error response; for reason "quota" the message is
 * "Reason that takeout request failed: quota".
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;

public final class ErrorState extends Exception {
    //region Public Fields
    public final TakeoutRequestErrorResponse error;
    //endregion

    //region Public Constructors
    public ErrorState(TakeoutRequestErrorResponse error) {
        super("Reason that takeout request failed: " + error.reason);
        this.error = error;
    }
    //endregion
}
