/*
 * Holds the resume state for the suspending SettingsHost.load. On resumption it saves the result
 * in L$0, sets the sign bit of label and calls load again, passing itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation12 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SettingsHost outer;

    public ResumeContinuation12(SettingsHost outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return SettingsHost.load(this.outer, this);
    }
}
