/*
 * Carries the paused state of DefaultLauncherPresenter.requestSetAsDefault as a Kotlin coroutine
 * continuation. On resume, invokeSuspend saves the resumed value in result, flags label and calls
 * that method again with this same object, so the method can continue from the step recorded in
 * label.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper6 extends ContinuationImpl {
    public int label;
    public final DefaultLauncherPresenter owner;
    public Object result;

    public ContinuationWrapper6(DefaultLauncherPresenter defaultLauncherPresenter, Continuation childHandle) {
        super(childHandle);
        this.owner = defaultLauncherPresenter;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSetAsDefault(this);
    }
}
