/*
 * Builds a flow from a broadcast-receiver source over the stored context, settings and data
 * source, and returns it with the IO dispatcher applied. The action list goes only to the
 * superclass constructor, and getFlow never reads it.
 */
package app.launcher;

import android.content.Context;

import java.util.List;
import kotlinx.coroutines.Dispatchers;

public final class BroadcastFlowProvider extends Credential2 {

    public static final ThemeListLoader Companion = new ThemeListLoader();
    public final Context appContext;
    public final AppContext2 settings;
    public final Bounds dataSource;

    public BroadcastFlowProvider(Context appContext, AppContext2 settings, Bounds dataSource, List actions) {
        super(actions);
        this.appContext = appContext;
        this.settings = settings;
        this.dataSource = dataSource;
    }

    @Override
    public final Transformer getFlow() {
        Bounds p = this.dataSource;
        Context appContext = this.appContext;
        AppContext2 settings = this.settings;

        // A new receiver flow is built on each getFlow call, so separate callers do not share one
        // instance, and the last argument is always null.
        BroadcastReceiverFlow broadcastReceiverFlow = new BroadcastReceiverFlow(settings, p, appContext, null);
        FlowDelegate flow = new FlowDelegate(broadcastReceiverFlow);
        CoroutineContext2 coroutineContext = Dispatchers2.dispatcher;
        return AnimationKt.flowOn(flow, Dispatchers.getIO());
    }
}
