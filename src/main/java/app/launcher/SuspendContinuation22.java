/*
 * Holds the state of a suspended createAppIcon call on AppIconCreator, with fields for values that
 * call can keep across suspensions. invokeSuspend records the result, marks label with its sign
 * bit, and calls createAppIcon again with null and false arguments and this continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation22 extends ContinuationImpl {
    public final AppIconCreator creator;
    public PackageInfoSource packageInfo;
    public DatabaseQuery query;
    public LazyProvider2 lazyProvider;
    public IconProvider iconProvider;
    public boolean isFallback;
    public boolean shouldRetry;
    public boolean isCompleted;
    public Object result;
    public int label;
    public int index;

    public SuspendContinuation22(AppIconCreator creator, Continuation completion) {
        super(completion);
        this.creator = creator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.creator.createAppIcon(null, null, null, null, false, false, false, this);
    }
}
