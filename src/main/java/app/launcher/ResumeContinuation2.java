/*
 * Continuation for AppSettings.runSuspend that keeps label, the last result and two saved strings
 * across suspension; on resume it sets label's top bit and re-enters runSuspend with a null first
 * argument.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppSettings owner;
    public String savedText;
    public String savedExtraText;

    public ResumeContinuation2(AppSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.owner.runSuspend(null, this);
    }
}
