/*
 * Bundles eight shared collaborators into one value whose final fields are set once in the
 * constructor and never reassigned, so a single reference can be passed wherever all of them are
 * needed.
 */
package app.launcher;

/**
 * Immutable holder for references to shared components.
 */
public final class IconState {

    public final BroadcastHandler logger;

    public final PackSource vstLoader;

    public final AudioTaskC vstSampleProcessor;

    public final AppIconSizeProvider iconCache;

    public final Marker11 crashHandler;

    public final ErrorReporter coroutineScope;

    public final ControllerRef dropTargetController;

    public final ValueHolder3 taskbarVisibilityController;

    /**
     * Stores each argument as given with no null checks, so a null argument leaves that field null
     * for every reader.
     */
    public IconState(
            BroadcastHandler logger,
            PackSource vstLoader,
            AudioTaskC vstSampleProcessor,
            AppIconSizeProvider iconCache,
            Marker11 crashHandler,
            ErrorReporter coroutineScope,
            ControllerRef dropTargetController,
            ValueHolder3 taskbarVisibilityController
    ) {
        this.logger = logger;
        this.vstLoader = vstLoader;
        this.vstSampleProcessor = vstSampleProcessor;
        this.iconCache = iconCache;
        this.crashHandler = crashHandler;
        this.coroutineScope = coroutineScope;
        this.dropTargetController = dropTargetController;
        this.taskbarVisibilityController = taskbarVisibilityController;
    }
}
