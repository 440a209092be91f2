package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A request that waits on a dialog's answer and reports it through callback; a null callback
 * means nobody listens any more.
 */
public final class PendingRequest {
    public Function1 callback;
}
