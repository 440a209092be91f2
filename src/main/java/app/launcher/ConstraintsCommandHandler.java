/*
 * Keeps the context, logger and start id it is constructed with, and wraps the trackers reached
 * through the given dispatcher's event bus in a new Storage; the dispatcher itself is not kept.
 */
package app.launcher;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final Storage constraintsTracker;
    public final Logger logger;
    public final int startId;

    static {
        Logger.createTag("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(final Context context, final Logger logger, final int startId, final IntentReceiver dispatcher) {
        super();
        this.context = context;
        this.logger = logger;
        this.startId = startId;
        this.constraintsTracker = new Storage(dispatcher.eventBus.trackers);
    }
}
