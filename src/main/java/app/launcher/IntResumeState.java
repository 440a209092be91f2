/*
 * Holds the suspended state of FabIconViewModel.loadFabState. On resume it stores the result, sets
 * the sign bit of flags and re-enters loadFabState with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IntResumeState extends ContinuationImpl {

    public int label;
    public int flags;
    public Object result;
    public final FabIconViewModel owner;

    public IntResumeState(FabIconViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return FabIconViewModel.loadFabState(this.owner, this);
    }

}
