/*
 * Resume state for a suspending icon-id lookup on IconLoader3. It stores the value passed back in,
 * then re-enters lookupIconId with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation20 extends ContinuationImpl {
    public ActivityLaunchPolicy dispatcher;
    public int label;
    public Object result;
    public final IconLoader3 loader;

    public SuspendContinuation20(IconLoader3 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the resumed call knows it is continuing.
        this.label |= Integer.MIN_VALUE;
        return this.loader.lookupIconId(null, this, null);
    }
}
