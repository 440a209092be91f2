package app.launcher;

import android.content.DialogInterface;

/**
 * What a DialogHost's dialogs share: the dialog on screen and the request waiting for its answer.
 * When the dialog goes, its handler (ClickDispatcher case 0) clears the request's callback so the
 * request no longer reports back.
 */
public final class DialogController {
    public DialogInterface dialog;
    public PendingRequest pending;

    public final PendingRequest getPending() {
        return this.pending;
    }

    public final void setPending(PendingRequest pending) {
        this.pending = pending;
    }
}
