/*
 * Holds the state kept across suspensions of CoroutineRunner.execute. invokeSuspend stores the
 * resumed value and calls execute again with this object.
 */
package app.launcher;

import coil3.request.Options;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl {
    public Options options;
    public int label;
    public TaskContext context;
    public TaskEntry entry;
    public int index;
    public TaskOwner owner;
    public TaskRegistry registry;
    public Object result;
    public Object tag;
    public final CoroutineRunner runner;

    public ResumeState(CoroutineRunner coroutineRunner, Continuation childHandle) {
        super(childHandle);
        this.runner = coroutineRunner;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null; only this state object is passed in.
        return CoroutineRunner.execute(this.runner, null, null, null, null, null, null, this);
    }
}
