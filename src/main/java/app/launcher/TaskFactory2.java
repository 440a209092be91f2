/*
 * Keeps a context and four dependencies, and builds a new ItemResolver from them on each
 * createTask call, always passing -1 as the final argument.
 */
package app.launcher;

import android.content.Context;

public final class TaskFactory2 {
    public final Context context;
    public final UserProfileCache dispatcher;
    public final Settings2 provider;
    public final Grid repository;
    public final EmptyMarker7 timeSource;

    public TaskFactory2(Context ctx, UserProfileCache dispatcher, Settings2 provider, Grid repository, EmptyMarker7 timeSource) {
        this.context = ctx;
        this.dispatcher = dispatcher;
        this.provider = provider;
        this.repository = repository;
        this.timeSource = timeSource;
    }

    public ItemResolver createTask() {
        // Nothing is cached; each call returns a separate resolver that shares the same
        // dependencies.
        return new ItemResolver(context, dispatcher, provider, repository, timeSource, -1L);
    }
}
