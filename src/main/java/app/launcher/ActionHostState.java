package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * What the activity shows for a ChainNode of the navigator: a sheet, pop-up or dialog. It lives
 * until dismissed; its scope runs the work started from its views and ends with it.
 */
public abstract class ActionHostState {
    public final HostActivity context;
    public final ChainNode owner;
    public final FeatureSwitches switches;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public boolean finished;

    public ActionHostState(ActivityContext context, ChainNode owner, FeatureSwitches switches) {
        this.context = (HostActivity) context;
        this.owner = owner;
        this.switches = switches;
    }

    /**
     * Ends the work started from this presentation; subclasses take their views away.
     */
    public void dismiss() {
        finished = true;
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
    }

    /**
     * Called when the hosting activity is destroyed while this is still shown.
     */
    public final void dispose() {
        if (!finished) {
            dismiss();
        }
    }
}
