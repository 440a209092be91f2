/*
 * Holds final references to an executor, a dispatcher, an event log, a task store and a config
 * store, plus a shared static logger, and has no other behavior.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBackedController implements Marker {
    public final Executor executor;
    public final Dispatcher dispatcher;
    public final EventLog listener;
    public final TaskStore store;
    public final ConfigStore policy;
    /**
     * The logger is named after ControllerBase, not this class, so records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(ControllerBase.class.getName());

    public ExecutorBackedController(Executor executor, Dispatcher dispatcher, EventLog listener,
                                    TaskStore store, ConfigStore policy) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.store = store;
        this.policy = policy;
    }
}
