package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A waiter of BaseSheetDialog.awaitShow (kind 0) or awaitHide (kind 1): run() resumes it once the
 * sheet has finished showing or hiding.
 */
public final class AwaitCallback {
    public final BaseSheetDialog dialog;
    public final CancellableContinuation continuation;
    public final int kind;

    public AwaitCallback(BaseSheetDialog dialog, CancellableContinuation continuation, int kind) {
        this.dialog = dialog;
        this.continuation = continuation;
        this.kind = kind;
    }

    public final void run() {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
