/*
 * Continuation record for AwaitRunner.load. It stores the value it is resumed with and re-enters
 * load with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LabelLoadContinuation extends ContinuationImpl {
    public InputController outer;
    public AwaitRunner database;
    public Object result;
    public int state;

    public LabelLoadContinuation(AwaitRunner loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks this continuation as being resumed
        this.state |= 0x80000000;
        // Passing this lets load read result and state to resume.
        return AwaitRunner.load(this.loader, this);
    }

    public final AwaitRunner loader;
}
