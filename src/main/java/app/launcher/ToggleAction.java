/*
 * A suspend lambda whose invoke copies the fields into a fresh instance tied to the caller's
 * continuation, stores the sheet and runs invokeSuspend. The label field records which suspension
 * point a resume continues from. apply is called only when the button's value differs from
 * enabled, and done runs afterwards if it is non-null.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Button action of an enable/disable pair: mode 0 is the enable (or keep enabled) button, mode 1
 * the disable (or keep disabled) one. A choice that differs from the current state goes to apply
 * (with the sheet and the new Boolean); then done, if any, gets the sheet.
 */
public final class ToggleAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final Function3 apply;
    public final Function2 done;
    public final int mode;
    /**
     * Set by invoke before invokeSuspend runs, then handed to apply and done.
     */
    public Object sheet;
    /**
     * 0 means the lambda has not started yet, 1 means it is waiting on apply, and 2 means it is
     * waiting on done.
     */
    public int label;

    public ToggleAction(boolean enabled, Function3 apply, Function2 done, Continuation completion, int mode) {
        super(3, completion);
        this.enabled = enabled;
        this.apply = apply;
        this.done = done;
        this.mode = mode;
    }

    /**
     * Without a mode, the action is the disable button.
     */
    public ToggleAction(boolean enabled, Function3 apply, Function2 done, Continuation completion) {
        this(enabled, apply, done, completion, 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // With mode 0 the value is true. If enabled is already true, apply is skipped and
            // control goes straight to done.
            boolean value = this.mode == 0;
            if (value != this.enabled) {
                // The label is set before the call, so a suspended apply resumes into the branch
                // that falls through to done.
                this.label = 1;
                if (this.apply.invoke(this.sheet, Boolean.valueOf(value), this) == suspended) {
                    return suspended;
                }
            }
        } else if (this.label == 1) {
            // apply has finished, so control falls through to the done step below.
            ResultKt.throwOnFailure(result);
        } else if (this.label == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.done != null) {
            this.label = 2;
            if (this.done.invoke(this.sheet, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        // Each call gets its own copy, so the sheet and label of separate invocations do not mix.
        ToggleAction action = new ToggleAction(this.enabled, this.apply, this.done, (Continuation) continuation, this.mode);
        action.sheet = sheet;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
