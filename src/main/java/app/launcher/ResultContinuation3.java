/*
 * Continuation that resumes GridHost.load after it suspends. It records the resumed value, flags
 * the label and calls load again with itself, so load can continue from its saved label. A result
 * that is not the suspension marker is wrapped in ResultBox.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final GridHost owner;

    public ResultContinuation3(GridHost gridHost, Continuation childHandle) {
        super(childHandle);
        this.owner = gridHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object load = this.owner.load(null, this);
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new ResultBox(load);
    }
}
