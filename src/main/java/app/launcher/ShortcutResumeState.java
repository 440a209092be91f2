/*
 * Holds the suspended state of ShortcutLoader.load. On resume it keeps the result, sets the sign
 * bit of flags and calls load again with a null first argument and itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShortcutResumeState extends ContinuationImpl {

    public ShortcutAction2 label;
    public int flags;
    public Object result;

    public final ShortcutLoader owner;

    public ShortcutResumeState(ShortcutLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

}
